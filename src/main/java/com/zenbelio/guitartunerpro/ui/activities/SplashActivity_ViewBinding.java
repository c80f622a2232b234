/*
 * Binds six required views of SplashActivity's layout into its fields on construction and clears
 * them in unbind. A missing ID or a view of the wrong type makes the constructor throw before the
 * remaining fields are set.
 */
package com.zenbelio.guitartunerpro.ui.activities;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zenbelio.guitartunerpro.R;


public class SplashActivity_ViewBinding implements Unbinder {
    private SplashActivity target;

    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        this.target = target;

        // The field and ID names differ here: btnSplashStart is read from R.id.btn_start, so
        // renaming either side means checking the other.
        target.btnSplashStart = Utils.findRequiredViewAsType(source, R.id.btn_start, "field 'btnSplashStart'", RelativeLayout.class);
        target.llSplashStart = Utils.findRequiredViewAsType(source, R.id.ll_splash_start, "field 'llSplashStart'", LinearLayout.class);
        target.imvBg = Utils.findRequiredViewAsType(source, R.id.imv_bg, "field 'imvBg'", ImageView.class);
        // The policy control is bound as a TextView, so the type given here must match what the
        // layout inflates for btn_policy.
        target.btnPolicy = Utils.findRequiredViewAsType(source, R.id.btn_policy, "field 'btnPolicy'", TextView.class);
        target.llPolicy = Utils.findRequiredViewAsType(source, R.id.ll_policy, "field 'llPolicy'", LinearLayout.class);
        target.layoutProcess = Utils.findRequiredViewAsType(source, R.id.layout_process, "field 'layoutProcess'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        SplashActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnSplashStart = null;
        target.llSplashStart = null;
        target.imvBg = null;
        target.btnPolicy = null;
        target.llPolicy = null;
        target.layoutProcess = null;
    }
}
