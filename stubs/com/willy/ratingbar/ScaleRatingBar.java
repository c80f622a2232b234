/*
 * Stand-in for com.willy.ratingbar.ScaleRatingBar (willy ratingbar, not served by any registry):
 * the app's star bar (unnamed.BaseRatingBar, through unnamed.AnimationRatingBar) whose newly filled
 * stars pop in one after another with a short scale animation.
 */
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import unnamed.AnimationRatingBar;

public class ScaleRatingBar extends AnimationRatingBar {

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void fillStars(float rating) {
        super.fillStars(rating);
        handler.removeCallbacksAndMessages(token);
        for (int i = 0; i < rating && i < stars.size(); i++) {
            View star = stars.get(i);
            scheduleDelayed(() -> {
                star.setScaleX(1.2f);
                star.setScaleY(1.2f);
                star.animate().scaleX(1f).scaleY(1f).setDuration(150).start();
            }, i * 15L);
        }
    }
}
