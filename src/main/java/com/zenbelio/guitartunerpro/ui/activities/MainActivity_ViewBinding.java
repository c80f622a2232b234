/*
 * Copies five required views from MainActivity's inflated layout into the activity's fields when
 * constructed, and sets them back to null in unbind. A binding object is used once: after unbind
 * its target is gone, so it cannot be unbound again.
 */
package com.zenbelio.guitartunerpro.ui.activities;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.zenbelio.guitartunerpro.R;
import com.zenbelio.guitartunerpro.view.NonSwipeViewPager;


public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Stays non-null from construction until the first unbind; null is the sign that unbind has
     * already run.
     */
    private MainActivity target;

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.llNavigationBar = Utils.findRequiredViewAsType(source, R.id.ll_navigation_bar, "field 'llNavigationBar'", LinearLayout.class);
        target.vpgContainer = Utils.findRequiredViewAsType(source, R.id.vpg_container, "field 'vpgContainer'", NonSwipeViewPager.class);
        // The field is typed as LottieAnimationView, so a view of any other class under this ID
        // fails the type check and makes the constructor throw.
        target.btnTrigger = Utils.findRequiredViewAsType(source, R.id.btn_trigger, "field 'btnTrigger'", LottieAnimationView.class);
        target.rlMetronomeAnimTap = Utils.findRequiredViewAsType(source, R.id.rl_metronome_anim_tap, "field 'rlMetronomeAnimTap'", RelativeLayout.class);
        target.adBannerContainer = Utils.findRequiredViewAsType(source, R.id.ad_banner_container, "field 'adBannerContainer'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llNavigationBar = null;
        target.vpgContainer = null;
        target.btnTrigger = null;
        target.rlMetronomeAnimTap = null;
        target.adBannerContainer = null;
    }
}
