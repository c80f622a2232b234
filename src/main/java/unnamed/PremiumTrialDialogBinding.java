/*
 * Binds the views of the dialog_premium_trial layout to final fields, so callers reach the image,
 * the price text and four tappable texts without looking them up. Callers either call inflate,
 * which inflates the layout and then calls bind, or call bind on a root they inflated themselves.
 * bind looks up the six children in a fixed order and stops at the first one that is missing,
 * throwing an exception that names that id. On success the root itself is cast to LinearLayout,
 * and the binding keeps only these view references.
 */
package unnamed;

import com.zenbelio.guitartunerpro.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed access to the trial paywall layout dialog_premium_trial.
 */
public final class PremiumTrialDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView continueButton;

  @NonNull
  public final TextView termsButton;

  @NonNull
  public final TextView privacyButton;

  /**
   * The constructor only stores views that were already found; all checking happens in bind.
   */
  public PremiumTrialDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView priceText, @NonNull TextView closeButton,
      @NonNull TextView continueButton, @NonNull TextView termsButton,
      @NonNull TextView privacyButton) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.priceText = priceText;
    this.closeButton = closeButton;
    this.continueButton = continueButton;
    this.termsButton = termsButton;
    this.privacyButton = privacyButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumTrialDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumTrialDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so the value kept is the
    // layout's own root and not the parent, which inflate returns when attaching. If
    // attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_premium_trial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumTrialDialogBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break out of missingId it names the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.premium_image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.premium_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.premium_close;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.premium_continue;
      TextView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.premium_terms;
      TextView termsButton = ViewBindings.findChildViewById(rootView, id);
      if (termsButton == null) {
        break missingId;
      }

      id = R.id.premium_privacy;
      TextView privacyButton = ViewBindings.findChildViewById(rootView, id);
      if (privacyButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new PremiumTrialDialogBinding((LinearLayout) rootView, imageView, priceText,
          closeButton, continueButton, termsButton, privacyButton);
    }
    // For example, if premium_close is absent, id is still R.id.premium_close when the block is
    // left, and the message ends with that id's full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
