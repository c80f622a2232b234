/*
 * Shows a premium offer dialog whose second text line holds the weekly subscription price fetched
 * through Billing. Its continue button notifies a caller-supplied listener and then closes the
 * dialog. The price is formatted into the premium_dialog_content_2 string. When loading fails, or
 * the "premium_weekly" entry is absent, a toast appears and the fixed text "9.99 $/week" is used
 * instead.
 */
package com.zenbelio.guitartunerpro.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.android.billingclient.api.SkuDetails;
import com.zenbelio.guitartunerpro.R;

import java.util.HashMap;

import unnamed.LayoutDialog;
import unnamed.Billing;

public class Premium2Dialog extends LayoutDialog {

    @BindView(R.id.txt_content_2)
    TextView txtContent2;
    @BindView(R.id.btn_continue)
    TextView btnContinue;

    private OnClickStartListener listener;

    public Premium2Dialog(Context context) {
        super(context);
        // Back may close the dialog without onClickStart being called.
        setCancelable(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_premium_2;
    }

    @Override
    public void initViews() {
        loadPrices();
    }

    // Shows the weekly price, falling back to a default text when it can't be loaded
    private void loadPrices() {
        Billing.INSTANCE.loadSkuDetails(new Billing.SkuDetailsCallback() {
            @Override
            public void onError(Error error) {
                Toast.makeText(getContext(), getContext().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                txtContent2.setText(String.format(getContext().getString(R.string.premium_dialog_content_2), "9.99 $/week"));
            }

            @Override
            public void onSuccess(HashMap<String, SkuDetails> data) {
                if (data.get("premium_weekly") == null) {
                    Toast.makeText(getContext(), getContext().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    txtContent2.setText(String.format(getContext().getString(R.string.premium_dialog_content_2), "9.99 $/week"));
                } else {
                    txtContent2.setText(String.format(getContext().getString(R.string.premium_dialog_content_2), data.get("premium_weekly").getPrice()));
                }
            }
        });
    }

    @Override
    public void setupListeners() {
        btnContinue.setOnClickListener(this::onContinueClicked);
    }

    /**
     * The listener is called before dismiss, so setListener must have been called before the
     * button is tapped.
     */
    private void onContinueClicked(View view) {
        listener.onClickStart();
        dismiss();
    }

    public Premium2Dialog setListener(OnClickStartListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnClickStartListener {
        void onClickStart();
    }
}
