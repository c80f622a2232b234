/*
 * Handles the outcome of a purchase started from the warning dialog. Events are logged with the
 * paywall dialog's from tag, which already carries the _warning suffix when this callback is
 * created.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.widget.Toast;

import java.util.ArrayList;

public final class WarningPurchaseCallback extends Billing.PurchaseCallback {
  public final PremiumTrialDialog dialog;
  public final WarningDialog warningDialog;

  public WarningPurchaseCallback(PremiumTrialDialog dialog, WarningDialog warningDialog) {
    super();
    this.dialog = dialog;
    this.warningDialog = warningDialog;
  }

  @Override
  public void onError() {
    // Duration 0 is Toast.LENGTH_SHORT; the warning stays open after a failure.
    Toast.makeText(PremiumTrialDialog.access$getActivity$p(this.dialog), PremiumTrialDialog.access$getActivity$p(this.dialog).getString(StringIds.purchase_failed), 0).show();
    AnalyticsLogger.INSTANCE.logSubscriptionEvent(PaywallEvent.purchase_error, this.dialog.getFrom());
  }

  @Override
  public void onSuccess(ArrayList purchases) {
    Intrinsics.checkNotNullParameter(purchases, "purchases");
    AnalyticsLogger.INSTANCE.logSubscriptionEvent(PaywallEvent.purchase_finished, this.dialog.getFrom());
    // Success closes the warning dialog, not the paywall dialog.
    this.warningDialog.dismiss();
  }

  @Override
  public void onCancel() {
    // Cancellation is logged with the same purchase_error event as a failure.
    AnalyticsLogger.INSTANCE.logSubscriptionEvent(PaywallEvent.purchase_error, this.dialog.getFrom());
  }
}
