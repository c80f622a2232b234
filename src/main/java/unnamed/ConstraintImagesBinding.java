/*
 * Gives typed access to six ImageViews inside a ConstraintLayout root. bind finds each child by
 * its resource id in a fixed order, from image_one to image_six, and builds the binding only when
 * all six exist. Otherwise it throws a NullPointerException naming the first id that was not
 * found.
 */
package unnamed;

import com.zenbelio.guitartunerpro.R;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConstraintImagesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final ImageView imageFive;

  @NonNull
  public final ImageView imageSix;

  public ConstraintImagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageOne, @NonNull ImageView imageTwo, @NonNull ImageView imageThree,
      @NonNull ImageView imageFour, @NonNull ImageView imageFive, @NonNull ImageView imageSix) {
    this.rootView = rootView;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.imageSix = imageSix;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Does not inflate anything; rootView must already contain the six images.
   */
  @NonNull
  public static ConstraintImagesBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // missing.
    int id;
    // A labeled block: any failed lookup breaks out to the error path below and skips the
    // constructor call.
    missingId: {
      id = R.id.image_one;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.image_two;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.image_three;
      ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.image_four;
      ImageView imageFour = ViewBindings.findChildViewById(rootView, id);
      if (imageFour == null) {
        break missingId;
      }

      id = R.id.image_five;
      ImageView imageFive = ViewBindings.findChildViewById(rootView, id);
      if (imageFive == null) {
        break missingId;
      }

      id = R.id.image_six;
      ImageView imageSix = ViewBindings.findChildViewById(rootView, id);
      if (imageSix == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ConstraintImagesBinding((ConstraintLayout) rootView, imageOne, imageTwo,
          imageThree, imageFour, imageFive, imageSix);
    }
    // getResourceName gives the id in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
