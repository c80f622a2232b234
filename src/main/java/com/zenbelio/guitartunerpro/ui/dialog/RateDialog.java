/*
 * Shows a star rating dialog whose give-us button stays disabled and half transparent until the
 * user picks a rating above zero. Tapping give-us forwards to the listener without closing the
 * dialog. The next-time button notifies the listener and then dismisses. The chosen value is kept
 * as a whole number that callers read through getRating.
 */
package com.zenbelio.guitartunerpro.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenbelio.guitartunerpro.R;
import com.willy.ratingbar.ScaleRatingBar;

import unnamed.LayoutDialog;
import unnamed.BaseRatingBar;

public class RateDialog extends LayoutDialog implements View.OnClickListener{

    /**
     * Stays zero until the rating bar reports a change, and is the value the give-us button is
     * gated on.
     */
    private int rating = 0;
    private OnRateActionListener listener;
    @BindView(R.id.rating_bar)
    ScaleRatingBar ratingBar;
    @BindView(R.id.btnRateGiveUs)
    RelativeLayout btnRateGiveUs;
    @BindView(R.id.btnRateNextTime)
    TextView btnRateNextTime;

    public RateDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_rate;
    }

    @Override
    public void initViews() {
        setGiveUsEnabled(false);
    }

    private void onRateGiveUsClicked(View v) {
        listener.onRateClick();
    }

    @Override
    public void setupListeners() {
        btnRateGiveUs.setOnClickListener(this::onRateGiveUsClicked);
        ratingBar.setOnRatingChangeListener(this::onRatingChanged);
        btnRateNextTime.setOnClickListener(this);
    }

    private void onRatingChanged(BaseRatingBar view, float rating, boolean fromUser) {
        // The cast truncates, so 2.5 stars is stored as 2 and 0.5 as 0, which leaves the button
        // disabled. fromUser is ignored, so programmatic changes count too.
        this.rating = (int) rating;
        setGiveUsEnabled(this.rating > 0);
    }

    private void setGiveUsEnabled(boolean enabled) {
        btnRateGiveUs.setEnabled(enabled);
        if (enabled) {
            btnRateGiveUs.setAlpha(1);
        } else {
            btnRateGiveUs.setAlpha(0.5f);
        }
    }

    public void setNextTimeVisibility(int visibility) {
        btnRateNextTime.setVisibility(visibility);
    }

    public void setListener(OnRateActionListener listener) {
        this.listener = listener;
    }

    public int getRating() {
        return rating;
    }

    public interface OnRateActionListener {
        void onRateClick();

        void onNextTimeClick();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnRateNextTime) {
            listener.onNextTimeClick();
            dismiss();
        }
    }
}
