/*
 * Binds MicroWarningDialog's Try again and Exit RippleViews from the dialog view and nulls them on
 * unbind. The dialog attaches ripple-complete listeners to these fields, so both IDs must resolve
 * to a RippleView; otherwise construction throws before the dialog can wire them.
 */
package com.zenbelio.guitartunerpro.ui.dialog;

import butterknife.internal.Utils;
import android.view.View;

import butterknife.Unbinder;

import com.andexert.library.RippleView;
import com.zenbelio.guitartunerpro.R;


public class MicroWarningDialog_ViewBinding implements Unbinder {
    private MicroWarningDialog target;

    public MicroWarningDialog_ViewBinding(MicroWarningDialog target, View source) {
        this.target = target;

        target.btnMicroWarningTryAgain = Utils.findRequiredViewAsType(source, R.id.btn_micro_warning_try_again, "field 'btnMicroWarningTryAgain'", RippleView.class);
        target.btnMicroWarningExit = Utils.findRequiredViewAsType(source, R.id.btn_micro_warning_exit, "field 'btnMicroWarningExit'", RippleView.class);
    }

    @Override
    public void unbind() {
        MicroWarningDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnMicroWarningTryAgain = null;
        target.btnMicroWarningExit = null;
    }
}
