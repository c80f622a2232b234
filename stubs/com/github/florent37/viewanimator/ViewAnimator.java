/*
 * Stand-in for the florent37 ViewAnimator library (not served by any registry). Only the members
 * the app calls: animate(view) then translationY/alpha/scale/rotation keyframes, duration,
 * onStop and start, run as one android ObjectAnimator.
 */
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ViewAnimator {

    /** Called when the animation has ended. */
    public interface Stop {
        void onStop();
    }

    private final View view;
    private final List<PropertyValuesHolder> values = new ArrayList<>();
    private long duration = 300;
    private Stop stop;

    private ViewAnimator(View view) {
        this.view = view;
    }

    public static ViewAnimator animate(View view) {
        return new ViewAnimator(view);
    }

    public ViewAnimator translationY(float... y) {
        values.add(PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, y));
        return this;
    }

    public ViewAnimator alpha(float... alpha) {
        values.add(PropertyValuesHolder.ofFloat(View.ALPHA, alpha));
        return this;
    }

    public ViewAnimator scale(float... scale) {
        values.add(PropertyValuesHolder.ofFloat(View.SCALE_X, scale));
        values.add(PropertyValuesHolder.ofFloat(View.SCALE_Y, scale));
        return this;
    }

    public ViewAnimator rotation(float... rotation) {
        values.add(PropertyValuesHolder.ofFloat(View.ROTATION, rotation));
        return this;
    }

    public ViewAnimator duration(long millis) {
        this.duration = millis;
        return this;
    }

    public ViewAnimator onStop(Stop stop) {
        this.stop = stop;
        return this;
    }

    public ViewAnimator start() {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                values.toArray(new PropertyValuesHolder[0]));
        animator.setDuration(duration);
        if (stop != null) {
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    stop.onStop();
                }
            });
        }
        animator.start();
        return this;
    }
}
