/*
 * Looks up six required views of SelectActivity's layout, among them the project's
 * SnapCenterScrollView and a TooltipIndicator, and stores them in the activity's fields; unbind
 * sets them back to null. The quoted field names only appear in the exception Butter Knife raises
 * when a lookup fails.
 */
package com.zenbelio.guitartunerpro.ui.activities;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.zenbelio.guitartunerpro.R;
import com.zenbelio.guitartunerpro.view.SnapCenterScrollView;

import me.huseyinozer.TooltipIndicator;


public class SelectActivity_ViewBinding implements Unbinder {
    private SelectActivity target;

    public SelectActivity_ViewBinding(SelectActivity target, View source) {
        this.target = target;

        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
        target.llTabStrip = Utils.findRequiredViewAsType(source, R.id.ll_tab_strip, "field 'llTabStrip'", LinearLayout.class);
        // The cast is to the project's own scroll view class, so the layout must declare that
        // class, or a subclass, under scroll_view.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", SnapCenterScrollView.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", TooltipIndicator.class);
        target.vpgContainer = Utils.findRequiredViewAsType(source, R.id.vpg_container, "field 'vpgContainer'", ViewPager.class);
        target.rlAdContainer = Utils.findRequiredViewAsType(source, R.id.rl_ad_container, "field 'rlAdContainer'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        SelectActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a repeated call fails the check above
        // instead of clearing the fields twice.
        this.target = null;

        target.btnBack = null;
        target.llTabStrip = null;
        target.scrollView = null;
        target.indicator = null;
        target.vpgContainer = null;
        target.rlAdContainer = null;
    }
}
