/*
 * Typed access to the item_view_pager layout. inflate builds the view tree and hands it to bind,
 * which finds the title, subtitle, image, page indicator and pager by id in that order and stores
 * them with the root. The first view not found stops binding with a NullPointerException naming
 * its resource.
 */
package unnamed;

import com.zenbelio.guitartunerpro.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbelio.guitartunerpro.view.NonSwipeViewPager;
import com.rd.PageIndicatorView;

public final class ViewPagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final PageIndicatorView pageIndicator;

  @NonNull
  public final NonSwipeViewPager pager;

  public ViewPagerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull ImageView imageView,
      @NonNull PageIndicatorView pageIndicator, @NonNull NonSwipeViewPager pager) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.imageView = imageView;
    this.pageIndicator = pageIndicator;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, with any parent used only to build layout params. Attaching
    // happens below, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPagerBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the error below can name the missing view.
    int id;
    // Any failed lookup breaks out of this block to the error path and skips the constructor.
    missingId: {
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.page_indicator;
      PageIndicatorView pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.pager;
      NonSwipeViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewPagerBinding((ConstraintLayout) rootView, titleText, subtitleText, imageView,
          pageIndicator, pager);
    }
    // getResourceName gives the id in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
