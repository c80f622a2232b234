/*
 * Inflates or wraps the tip page layout, checks that its picture and two text views exist, and
 * hands them out as typed final fields. inflate always goes through bind, so both paths are
 * checked the same way.
 */
package unnamed;

import com.zenbelio.guitartunerpro.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed access to R.layout.fragment_info: one tip page with its picture, title and text.
 */
public final class InfoFragmentBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final ImageView background;
  public final TextView title;
  public final TextView content;

  public InfoFragmentBinding(ConstraintLayout rootView, ImageView background, TextView title,
      TextView content) {
    this.rootView = rootView;
    this.background = background;
    this.title = title;
    this.content = content;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static InfoFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout params; the
    // attach is then done by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InfoFragmentBinding bind(View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed and
    // the exception names the first missing view.
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new InfoFragmentBinding((ConstraintLayout) rootView, background, title, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
