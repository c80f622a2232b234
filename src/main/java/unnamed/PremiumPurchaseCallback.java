/*
 * Reacts to the outcome of a purchase started from PremiumTrialDialog and logs each outcome with
 * that dialog's from tag.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.widget.Toast;

import java.util.ArrayList;

public final class PremiumPurchaseCallback extends Billing.PurchaseCallback {
  public final PremiumTrialDialog dialog;

  public PremiumPurchaseCallback(PremiumTrialDialog dialog) {
    super();
    this.dialog = dialog;
  }

  @Override
  public void onError() {
    // Duration 0 is Toast.LENGTH_SHORT; the dialog stays open so the user can try again.
    Toast.makeText(PremiumTrialDialog.access$getActivity$p(this.dialog), PremiumTrialDialog.access$getActivity$p(this.dialog).getString(StringIds.purchase_failed), 0).show();
    AnalyticsLogger.INSTANCE.logSubscriptionEvent(PaywallEvent.purchase_error, this.dialog.getFrom());
  }

  @Override
  public void onSuccess(ArrayList purchases) {
    Intrinsics.checkNotNullParameter(purchases, "purchases");
    AnalyticsLogger.INSTANCE.logSubscriptionEvent(PaywallEvent.purchase_finished, this.dialog.getFrom());
    // Only success closes the dialog; error and cancel leave it showing.
    this.dialog.dismiss();
  }

  @Override
  public void onCancel() {
    // Cancellation is logged with the same purchase_error event as a failure.
    AnalyticsLogger.INSTANCE.logSubscriptionEvent(PaywallEvent.purchase_error, this.dialog.getFrom());
  }
}
