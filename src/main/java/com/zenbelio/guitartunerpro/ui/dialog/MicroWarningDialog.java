/*
 * Offers Try again and Exit after a microphone problem and passes each choice to the listener. The
 * dialog is not cancelable and neither button dismisses it, so closing it is left entirely to the
 * listener.
 */
package com.zenbelio.guitartunerpro.ui.dialog;

import android.content.Context;

import butterknife.BindView;

import com.andexert.library.RippleView;
import com.zenbelio.guitartunerpro.R;

import unnamed.LayoutDialog;

public class MicroWarningDialog extends LayoutDialog {

    public interface OnMicroWarningListener {
        void onTryAgainRequested();
        void onExitRequested();
    }

    @BindView(R.id.btn_micro_warning_try_again)
    RippleView btnMicroWarningTryAgain;
    @BindView(R.id.btn_micro_warning_exit)
    RippleView btnMicroWarningExit;

    private OnMicroWarningListener listener;

    public MicroWarningDialog(Context context) {
        super(context);

        setCancelable(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_micro_warning;
    }

    @Override
    public void initViews() {
        //Intentionally left blank
    }

    @Override
    public void setupListeners() {
        btnMicroWarningTryAgain.setOnRippleCompleteListener(this::onTryAgainClicked);
        btnMicroWarningExit.setOnRippleCompleteListener(this::onExitClicked);
    }

    private void onTryAgainClicked(RippleView rippleView) {
        // This only passes the choice on; the dialog stays visible unless the listener dismisses
        // it.
        listener.onTryAgainRequested();
    }

    private void onExitClicked(RippleView rippleView) {
        listener.onExitRequested();
    }

    /**
     * Must be called before either button's ripple completes, because both handlers call the
     * listener without a null check.
     */
    public void setListener(OnMicroWarningListener listener) {
        this.listener = listener;
    }
}
