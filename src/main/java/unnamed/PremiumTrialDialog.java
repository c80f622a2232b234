/*
 * A full-screen, non-cancelable paywall for the premium_weekly subscription. binding is set only
 * in initContentView, so that method must run before onInitData, bindListeners and the price
 * callbacks, which throw if binding is still null. Continue launches the purchase with
 * PremiumPurchaseCallback. Close logs the tap, opens a WarningDialog that offers the same purchase
 * through WarningPurchaseCallback, and dismisses this dialog. Every analytics event is tagged with
 * from, which gains a _warning suffix when the warning opens.
 */
package unnamed;

import com.zenbelio.guitartunerpro.R;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.android.billingclient.api.SkuDetails;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.Arrays;
import java.util.HashMap;

public final class PremiumTrialDialog extends BaseDialog {
  /**
   * Null until initContentView assigns it.
   */
  public PremiumTrialDialogBinding binding;

  public final Activity activity;

  /**
   * The analytics source tag. It is mutable because showWarningDialog appends to it.
   */
  public String from;

  public PremiumTrialDialog(Activity activity, String from) {
    super(activity, DialogTheme.THEME);
    Intrinsics.checkNotNullParameter(activity, "activity");
    Intrinsics.checkNotNullParameter(from, "from");
    this.activity = activity;
    this.from = from;
  }

  @Override
  public void onInitData() {
    Window win = getWindow();
    if (win != null) {
      // -1 is MATCH_PARENT for both width and height, so the dialog fills the window.
      win.setLayout(-1, -1);
    }
    // Back presses and outside touches do not close the dialog, so the close button is the only
    // way out.
    setCancelable(false);
    // Glide loads the drawable resource and delivers it to the image view asynchronously.
    RequestBuilder<Drawable> request = Glide.with(this.getContext()).load(Integer.valueOf(DrawableIds.premiumImage));
    PremiumTrialDialogBinding currentBinding = this.binding;
    // binding must already be set by initContentView. If it is not,
    // Intrinsics.throwUninitializedPropertyAccessException reports it.
    if (currentBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      currentBinding = null;
    }

    request.into(currentBinding.imageView);
    this.loadPriceText();
  }

  @Override
  public void bindListeners() {
    PremiumTrialDialogBinding currentBinding = this.binding;
    if (currentBinding == null) {
      // throwUninitializedPropertyAccessException always throws, so the null assignment after it
      // is never reached. Each listener below repeats the same read and check.
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      currentBinding = null;
    }

    PremiumTrialDialog dialog = this;
    // Each lambda captures dialog and forwards it as this$0 to a static handler.
    currentBinding.closeButton.setOnClickListener(view -> onCloseClicked(dialog, view));
    currentBinding = this.binding;
    if (currentBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      currentBinding = null;
    }

    currentBinding.continueButton.setOnClickListener(view -> onContinueClicked(dialog, view));
    currentBinding = this.binding;
    if (currentBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      currentBinding = null;
    }

    currentBinding.termsButton.setOnClickListener(view -> onTermsClicked(dialog, view));
    currentBinding = this.binding;
    if (currentBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      currentBinding = null;
    }

    currentBinding.privacyButton.setOnClickListener(view -> onPrivacyClicked(dialog, view));
  }

  @Override
  public void initContentView() {
    PremiumTrialDialogBinding inflated = PremiumTrialDialogBinding.inflate(this.getLayoutInflater());
    Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater)");
    // This is the only place in the class where binding is assigned.
    this.binding = inflated;
    if (inflated == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      inflated = null;
    }

    this.setContentView(inflated.getRoot());
  }

  /**
   * Asks Billing for SKU details and fills priceText from the premium_free_trial_2 format string.
   * On success without a premium_weekly entry, the text is left unchanged. On error, "-" stands in
   * for the price.
   */
  public final void loadPriceText() {
    Billing.SkuDetailsCallback callback = new Billing.SkuDetailsCallback() {
      @Override
      public void onSuccess(HashMap mapSkuDetails) {
        Intrinsics.checkNotNullParameter(mapSkuDetails, "mapSkuDetails");
        if (mapSkuDetails.get("premium_weekly") != null) {
          PremiumTrialDialogBinding currentBinding = PremiumTrialDialog.access$getBinding$p(PremiumTrialDialog.this);
          if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
          }

          TextView priceText = currentBinding.priceText;
          StringFormatter formatter = StringFormatter.INSTANCE;
          String format = PremiumTrialDialog.access$getActivity$p(PremiumTrialDialog.this).getString(StringIds.premium_free_trial_2);
          Intrinsics.checkNotNullExpressionValue(format, "activity.getString(R.string.premium_free_trial_2)");
          Object[] args = new Object[1];
          SkuDetails details = (SkuDetails) mapSkuDetails.get("premium_weekly");
          // For example, a price of "2.49" becomes the argument "2.49/week", which String.format
          // places into the format string.
          args[0] = (details != null ? details.getPrice() : null) + "/week";
          // Arrays.copyOf returns a same-length copy, so exactly one argument is passed to the
          // format.
          String text = String.format(format, Arrays.copyOf(args, 1));
          Intrinsics.checkNotNullExpressionValue(text, "format(format, *args)");
          priceText.setText(text);
        }

      }

      @Override
      public void onError(Error error) {
        Intrinsics.checkNotNullParameter(error, "error");
        PremiumTrialDialogBinding currentBinding = PremiumTrialDialog.access$getBinding$p(PremiumTrialDialog.this);
        if (currentBinding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          currentBinding = null;
        }

        TextView priceText = currentBinding.priceText;
        StringFormatter formatter = StringFormatter.INSTANCE;
        String format = PremiumTrialDialog.access$getActivity$p(PremiumTrialDialog.this).getString(StringIds.premium_free_trial_2);
        Intrinsics.checkNotNullExpressionValue(format, "activity.getString(R.string.premium_free_trial_2)");
        // "-" is shown in place of the price when the SKU details cannot be loaded.
        Object[] args = new Object[]{"-"};
        String text = String.format(format, Arrays.copyOf(args, 1));
        Intrinsics.checkNotNullExpressionValue(text, "format(format, *args)");
        priceText.setText(text);
      }
    };
    Billing.INSTANCE.loadSkuDetails(callback);
  }

  public final void showWarningDialog() {
    // The suffix is appended on every call; for example, "home" becomes "home_warning", and a
    // second call gives "home_warning_warning". Every later event from this dialog and both
    // purchase callbacks uses the new tag.
    this.from = this.from + "_warning";
    AnalyticsLogger.INSTANCE.logSubscriptionEvent(PaywallEvent.showed, this.from);
    // The warning receives the updated tag and the same SKU id.
    final WarningDialog warningDialog = new WarningDialog(this.activity, this.from, "premium_weekly");
    warningDialog.setOnContinueListener(new OnContinueListener() {
      @Override
      public void onContinueClicked() {
        onWarningContinueClicked(PremiumTrialDialog.this, warningDialog);
      }
    });
    // Runs on every dismissal of the warning, whatever closed it.
    warningDialog.setOnDismissListener(dialogInterface -> onWarningDismissed(this, dialogInterface));
    warningDialog.show();
  }

  public final String getFrom() {
    return this.from;
  }

  @Override
  public void show() {
    super.show();
    // The showed event is logged only after super.show returns.
    AnalyticsLogger.INSTANCE.logSubscriptionEvent(PaywallEvent.showed, this.from);
  }

  /**
   * click_close is logged with the tag before showWarningDialog appends _warning. The warning is
   * opened before this dialog is dismissed.
   */
  public static final void onCloseClicked(PremiumTrialDialog this$0, View view) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    AnalyticsLogger.INSTANCE.logSubscriptionEvent(PaywallEvent.click_close, this$0.from);
    this$0.showWarningDialog();
    this$0.dismiss();
  }

  public static final void onContinueClicked(PremiumTrialDialog this$0, View view) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    AnalyticsLogger.INSTANCE.logSubscriptionEvent(PaywallEvent.click_continue, this$0.from);
    AnalyticsLogger.INSTANCE.logSubscriptionEvent(PaywallEvent.purchase_start, this$0.from);
    // The callback dismisses this dialog only on success.
    Billing.INSTANCE.launchPurchase(this$0.activity, "premium_weekly", new PremiumPurchaseCallback(this$0));
  }

  public static final void onTermsClicked(PremiumTrialDialog this$0, View view) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    DimenUtils.openTerms(this$0.activity);
  }

  public static final void onPrivacyClicked(PremiumTrialDialog this$0, View view) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    DimenUtils.openPrivacy(this$0.activity);
  }

  /**
   * Mirrors onContinueClicked, but the callback dismisses the warning dialog on success; by now
   * the tag carries the _warning suffix.
   */
  public static final void onWarningContinueClicked(PremiumTrialDialog this$0, WarningDialog $warningDialog) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    Intrinsics.checkNotNullParameter($warningDialog, "$warningDialog");
    AnalyticsLogger.INSTANCE.logSubscriptionEvent(PaywallEvent.click_continue, this$0.from);
    AnalyticsLogger.INSTANCE.logSubscriptionEvent(PaywallEvent.purchase_start, this$0.from);
    Billing.INSTANCE.launchPurchase(this$0.activity, "premium_weekly", new WarningPurchaseCallback(this$0, $warningDialog));
  }

  public static final void onWarningDismissed(PremiumTrialDialog this$0, DialogInterface dialogInterface) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    AnalyticsLogger.INSTANCE.logSubscriptionEvent(PaywallEvent.click_close, this$0.from);
  }

  /**
   * Static accessor that the billing callbacks use to reach the activity for toasts and strings.
   */
  public static final Activity access$getActivity$p(PremiumTrialDialog $this) {
    return $this.activity;
  }

  /**
   * Static accessor that the SKU details callback uses to reach priceText.
   */
  public static final PremiumTrialDialogBinding access$getBinding$p(PremiumTrialDialog $this) {
    return $this.binding;
  }

}
