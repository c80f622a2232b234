package unnamed;

import com.zenbelio.guitartunerpro.R;
import android.app.Activity;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * Discount offer for "premium_weekly_discount", with a countdown while it is shown. Events are
 * tagged with from, as in PremiumTrialDialog.
 */
public final class CountdownDiscountDialog extends BaseDialog {
    public static final String SKU = "premium_weekly_discount";
    /**
     * 10 × 60 × 1000 = 600,000 ms, which is ten minutes.
     */
    public static final long OFFER_MS = 10 * 60 * 1000L;

    public final Activity activity;
    public final String from;
    public CountDownTimer timer;

    public CountdownDiscountDialog(Activity activity, String from) {
        super(activity);
        this.activity = activity;
        this.from = from;
    }

    @Override
    public void initContentView() {
        setContentView(R.layout.dialog_countdown_discount);
    }

    @Override
    public void onInitData() {
        // onInitData needs the content view from initContentView already set, or the findViewById
        // calls return null.
        TextView countdownText = findViewById(R.id.countdown_text);
        // Ticks each second. The timer is kept in a field so onDetachedFromWindow can stop it.
        timer = new CountDownTimer(OFFER_MS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up so the first tick shows 10:00, not 09:59. For example, 599,400 ms
                // gives 600 s and "10:00", and 59,001 ms gives 60 s and "01:00".
                long seconds = (millisUntilFinished + 999) / 1000;
                countdownText.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
            }

            @Override
            public void onFinish() {
                // Only the text changes at zero; the continue button still launches the purchase.
                countdownText.setText("00:00");
            }
        }.start();
        TextView priceText = findViewById(R.id.discount_price_text);
        Billing.INSTANCE.loadSkuDetails(new Billing.SkuDetailsCallback() {
            @Override
            public void onSuccess(HashMap<String, SkuDetails> mapSkuDetails) {
                SkuDetails details = mapSkuDetails.get(SKU);
                // With no details for SKU the price shows "-"; otherwise the store price gets a
                // literal "/week" appended.
                priceText.setText(activity.getString(R.string.premium_free_trial_2, details != null ? details.getPrice() + "/week" : "-"));
            }

            @Override
            public void onError(Error error) {
                priceText.setText(activity.getString(R.string.premium_free_trial_2, "-"));
            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        // Stops the ticks once the view leaves the window; timer is only set in onInitData.
        timer.cancel();
    }

    @Override
    public void bindListeners() {
        findViewById(R.id.discount_continue).setOnClickListener(this::onContinueClicked);
        findViewById(R.id.discount_close).setOnClickListener(this::onCloseClicked);
    }

    @Override
    public void show() {
        super.show();
        // "showed" is logged after super.show returns.
        AnalyticsLogger.INSTANCE.logSubscriptionEvent(PaywallEvent.showed, from);
    }

    private void onCloseClicked(View view) {
        AnalyticsLogger.INSTANCE.logSubscriptionEvent(PaywallEvent.click_close, from);
        dismiss();
    }

    private void onContinueClicked(View view) {
        AnalyticsLogger.INSTANCE.logSubscriptionEvent(PaywallEvent.click_continue, from);
        // Both events are logged before the store flow starts. A cancel is logged as
        // purchase_error just like a failure, only onError shows a toast, and only success
        // dismisses the dialog.
        AnalyticsLogger.INSTANCE.logSubscriptionEvent(PaywallEvent.purchase_start, from);
        Billing.INSTANCE.launchPurchase(activity, SKU, new Billing.PurchaseCallback() {
            @Override
            public void onSuccess(ArrayList<Purchase> purchases) {
                AnalyticsLogger.INSTANCE.logSubscriptionEvent(PaywallEvent.purchase_finished, from);
                dismiss();
            }

            @Override
            public void onCancel() {
                AnalyticsLogger.INSTANCE.logSubscriptionEvent(PaywallEvent.purchase_error, from);
            }

            @Override
            public void onError() {
                Toast.makeText(activity, activity.getString(StringIds.purchase_failed), Toast.LENGTH_SHORT).show();
                AnalyticsLogger.INSTANCE.logSubscriptionEvent(PaywallEvent.purchase_error, from);
            }
        });
    }
}
