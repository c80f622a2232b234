/*
 * Binds MicroPermissionDialog's Allow button, a TextView in the layout, into its field and nulls
 * it in unbind. The dialog's setupListeners attaches the click handler to this field, so the field
 * must be bound before that runs.
 */
package com.zenbelio.guitartunerpro.ui.dialog;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zenbelio.guitartunerpro.R;


public class MicroPermissionDialog_ViewBinding implements Unbinder {
    private MicroPermissionDialog target;

    public MicroPermissionDialog_ViewBinding(MicroPermissionDialog target, View source) {
        this.target = target;

        target.btnAllow = Utils.findRequiredViewAsType(source, R.id.btn_allow, "field 'btnAllow'", TextView.class);
    }

    @Override
    public void unbind() {
        MicroPermissionDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnAllow = null;
    }
}
