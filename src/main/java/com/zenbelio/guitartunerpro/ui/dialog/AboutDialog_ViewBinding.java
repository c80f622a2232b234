/*
 * Puts the version label and the update-check container of AboutDialog's layout into the dialog's
 * fields, then releases them in unbind. Each binding object serves one target once, and calling
 * unbind twice throws IllegalStateException.
 */
package com.zenbelio.guitartunerpro.ui.dialog;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zenbelio.guitartunerpro.R;


public class AboutDialog_ViewBinding implements Unbinder {
    private AboutDialog target;

    public AboutDialog_ViewBinding(AboutDialog target, View source) {
        this.target = target;

        target.txtAboutAppVersion = Utils.findRequiredViewAsType(source, R.id.txtAboutAppVersion, "field 'txtAboutAppVersion'", TextView.class);
        // The update check is bound as a RelativeLayout, so the layout must use that container
        // type under this ID.
        target.btnAboutCheckUpdate = Utils.findRequiredViewAsType(source, R.id.btnAboutCheckUpdate, "field 'btnAboutCheckUpdate'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        AboutDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtAboutAppVersion = null;
        target.btnAboutCheckUpdate = null;
    }
}
