/*
 * Asks for microphone access with a single Allow button. The dialog is not cancelable, so the back
 * key and outside taps do not close it; it closes only after Allow has called onClickAllow.
 */
package com.zenbelio.guitartunerpro.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zenbelio.guitartunerpro.R;

import unnamed.LayoutDialog;

public class MicroPermissionDialog extends LayoutDialog {

    public interface OnMicroPermissionListener {
        void onClickAllow();
    }

    @BindView(R.id.btn_allow)
    TextView btnAllow;

    private OnMicroPermissionListener listener;

    public MicroPermissionDialog(Context context) {
        super(context);

        setCancelable(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_micro_permission;
    }

    @Override
    public void initViews() {
        //Intentionally left blank
    }

    @Override
    public void setupListeners() {
        btnAllow.setOnClickListener(this::onAllowClicked);
    }

    private void onAllowClicked(View view) {
        // The listener runs before dismiss, and it must be set through setListener first, or the
        // tap throws and the dialog stays open.
        listener.onClickAllow();
        dismiss();
    }

    /**
     * Returns this, so the listener can be set in the same expression that creates the dialog.
     */
    public MicroPermissionDialog setListener(OnMicroPermissionListener listener) {
        this.listener = listener;
        return this;
    }
}
