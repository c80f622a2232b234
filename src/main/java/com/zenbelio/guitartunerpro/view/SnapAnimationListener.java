package com.zenbelio.guitartunerpro.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Holds the position chosen when the snap began. The end callback reports that value rather than
 * re-reading scrollX.
 */
public class SnapAnimationListener extends AnimatorListenerAdapter {
    private final SnapCenterScrollView outer;
    private final int position;

    public SnapAnimationListener(SnapCenterScrollView outer, int position) {
        this.outer = outer;
        this.position = position;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        outer.notifySnapEnd(position);
    }
}
