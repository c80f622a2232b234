/*
 * Binds UpdateVersionDialog's update-later and update-now fields to RippleView instances found by
 * id in the source view, and clears both on unbind. The update-now field is read from the
 * btn_layout_update id. A missing view, or one that is not a RippleView, makes the constructor
 * throw, and unbinding twice throws.
 */
package com.zenbelio.guitartunerpro.ui.dialog;

import butterknife.internal.Utils;
import android.view.View;

import butterknife.Unbinder;

import com.andexert.library.RippleView;
import com.zenbelio.guitartunerpro.R;


public class UpdateVersionDialog_ViewBinding implements Unbinder {
    private UpdateVersionDialog target;

    public UpdateVersionDialog_ViewBinding(UpdateVersionDialog target, View source) {
        this.target = target;

        target.btnLayoutUpdateLater = Utils.findRequiredViewAsType(source, R.id.btn_layout_update_later, "field 'btnLayoutUpdateLater'", RippleView.class);
        target.btnLayoutUpdateNow = Utils.findRequiredViewAsType(source, R.id.btn_layout_update, "field 'btnLayoutUpdateNow'", RippleView.class);
    }

    @Override
    public void unbind() {
        UpdateVersionDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnLayoutUpdateLater = null;
        target.btnLayoutUpdateNow = null;
    }
}
