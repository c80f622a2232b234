/*
 * Fills SuccessTunerDialog's four view fields (logo image, OK layout, close image and tuning-mode
 * list) from the source view by id, and nulls them on unbind. Each lookup throws when the id is
 * not found or the view is not of the declared class, so the layout must contain all four.
 */
package com.zenbelio.guitartunerpro.ui.dialog;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.zenbelio.guitartunerpro.R;


public class SuccessTunerDialog_ViewBinding implements Unbinder {
    private SuccessTunerDialog target;

    public SuccessTunerDialog_ViewBinding(SuccessTunerDialog target, View source) {
        this.target = target;

        target.imvLogo = Utils.findRequiredViewAsType(source, R.id.imv_logo, "field 'imvLogo'", ImageView.class);
        target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", LinearLayout.class);
        target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", ImageView.class);
        target.rcvTuningMode = Utils.findRequiredViewAsType(source, R.id.rcv_tuning_mode, "field 'rcvTuningMode'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SuccessTunerDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference here makes a repeated unbind throw instead of clearing twice.
        this.target = null;

        target.imvLogo = null;
        target.btnOk = null;
        target.btnClose = null;
        target.rcvTuningMode = null;
    }
}
