/*
 * A dialog built on the BaseDialog hooks: it sets dialog_warning as its content, fills the price
 * text asynchronously from Billing, and wires continue and close. The price comes from the product
 * details stored under the sku given at construction, shown with "/week" appended. When that sku
 * is absent from the result, or loading fails, it shows "-". Continue only calls the listener set
 * through setOnContinueListener and leaves the dialog open, while close dismisses it.
 */
package unnamed;

import com.zenbelio.guitartunerpro.R;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.SkuDetails;

import java.util.HashMap;

/**
 * Last offer shown after the trial dialog is closed: the product's price, continue and close.
 */
public final class WarningDialog extends BaseDialog {
    public final Activity activity;
    public final String from;
    public final String sku;
    public OnContinueListener listener;

    public WarningDialog(Activity activity, String from, String sku) {
        super(activity);
        this.activity = activity;
        this.from = from;
        this.sku = sku;
    }

    public final void setOnContinueListener(OnContinueListener listener) {
        this.listener = listener;
    }

    @Override
    public void initContentView() {
        setContentView(R.layout.dialog_warning);
    }

    @Override
    public void onInitData() {
        TextView priceText = findViewById(R.id.warning_price_text);
        Billing.INSTANCE.loadSkuDetails(new Billing.SkuDetailsCallback() {
            @Override
            public void onSuccess(HashMap<String, SkuDetails> mapSkuDetails) {
                SkuDetails details = mapSkuDetails.get(sku);
                // For example, a details price of "$1.99" fills the warning_price string with
                // "$1.99/week"; the same string is filled with "-" if the map has no entry for
                // sku.
                priceText.setText(activity.getString(R.string.warning_price, details != null ? details.getPrice() + "/week" : "-"));
            }

            @Override
            public void onError(Error error) {
                priceText.setText(activity.getString(R.string.warning_price, "-"));
            }
        });
    }

    @Override
    public void bindListeners() {
        findViewById(R.id.warning_continue).setOnClickListener(this::onContinueClicked);
        findViewById(R.id.warning_close).setOnClickListener(view -> dismiss());
    }

    /**
     * With no listener set, a tap does nothing; the dialog is not dismissed here either, so what
     * follows a continue is up to the listener.
     */
    private void onContinueClicked(View view) {
        if (listener != null) {
            listener.onContinueClicked();
        }
    }
}
