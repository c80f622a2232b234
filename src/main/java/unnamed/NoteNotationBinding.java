/*
 * Inflates the notation screen and binds its back button, scroll view and options container,
 * throwing with the resource name of an absent view when a lookup fails. Both inflate overloads
 * end in bind, which looks the three ids up in a fixed order, so the error names the first one
 * missing.
 */
package unnamed;

import com.zenbelio.guitartunerpro.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed access to R.layout.activity_note_notation: back button and the scrolled list of notation
 * groups.
 */
public final class NoteNotationBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final TextView backButton;
  public final ScrollView scrollView;
  public final LinearLayout optionsContainer;

  public NoteNotationBinding(LinearLayout rootView, TextView backButton, ScrollView scrollView,
      LinearLayout optionsContainer) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.scrollView = scrollView;
    this.optionsContainer = optionsContainer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static NoteNotationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NoteNotationBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false returns the layout's own root; attaching is left to addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_note_notation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NoteNotationBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found; success returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.back_button;
      TextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }
      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }
      id = R.id.options_container;
      LinearLayout optionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionsContainer == null) {
        break missingId;
      }
      // A root that is not a LinearLayout throws ClassCastException here.
      return new NoteNotationBinding((LinearLayout) rootView, backButton, scrollView,
          optionsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
