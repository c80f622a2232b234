/*
 * Connects Premium2Dialog's two TextView fields to the views with matching ids in the given source
 * view, and clears them again on unbind. ButterKnife's findRequiredViewAsType throws if a view is
 * absent or is not a TextView.
 */
package com.zenbelio.guitartunerpro.ui.dialog;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zenbelio.guitartunerpro.R;


public class Premium2Dialog_ViewBinding implements Unbinder {
    private Premium2Dialog target;

    public Premium2Dialog_ViewBinding(Premium2Dialog target, View source) {
        this.target = target;

        target.btnContinue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'btnContinue'", TextView.class);
        target.txtContent2 = Utils.findRequiredViewAsType(source, R.id.txt_content_2, "field 'txtContent2'", TextView.class);
    }

    @Override
    public void unbind() {
        Premium2Dialog target = this.target;
        // A second unbind throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnContinue = null;
        target.txtContent2 = null;
    }
}
