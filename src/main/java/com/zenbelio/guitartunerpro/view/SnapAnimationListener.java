/*
 * Animator listener that, once a snap scroll animation ends, tells its SnapCenterScrollView which
 * item position was targeted when the animation was created.
 */
package com.zenbelio.guitartunerpro.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class SnapAnimationListener extends AnimatorListenerAdapter {
    private final SnapCenterScrollView scrollView;
    private final int position;

    public SnapAnimationListener(SnapCenterScrollView scrollView, int position) {
        this.scrollView = scrollView;
        this.position = position;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        scrollView.notifySnapEnd(position);
    }
}
