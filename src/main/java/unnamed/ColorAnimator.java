/*
 * Drives a 350 ms accelerate-decelerate color tween and reports each frame to a listener.
 * setColors installs two ARGB-interpolated holders on the inherited animator, one running start to
 * end and one end to start. On each frame applyAnimatedValues reads both holders and passes them
 * to the listener packed into one Size. setFraction seeks the animator to a point instead of
 * letting it run, and has an effect only once setColors has installed holders.
 */
package unnamed;

import android.animation.ArgbEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

public class ColorAnimator extends BaseAnimator {
    private int startColor;
    private int endColor;
    /**
     * Reused for every frame, so the listener receives the same instance on each update.
     */
    private Size result = new Size();

    public ColorAnimator(PageIndicatorAnimators.Listener listener) {
        super(listener);
    }

    @Override
    public ValueAnimator createAnimator() {
        ValueAnimator animator = new ValueAnimator();
        animator.setDuration(350);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                applyAnimatedValues(animation);
            }
        });
        return animator;
    }

    /**
     * The property name is also the lookup key in applyAnimatedValues, so the two holders need
     * distinct names. Reverse swaps the endpoints, so red to blue becomes blue to red.
     */
    protected PropertyValuesHolder createValuesHolder(boolean isReverse) {
        String flag = "ANIMATION_COLOR";
        int start = startColor;
        int end = endColor;
        if (isReverse) {
            start = endColor;
            end = startColor;
            flag = "ANIMATION_COLOR_REVERSE";
        }
        PropertyValuesHolder holder = PropertyValuesHolder.ofInt(flag, start, end);
        holder.setEvaluator(new ArgbEvaluator());
        return holder;
    }

    private boolean isDifferent(final int start, final int end) {
        boolean different = false;
        if (startColor != start) {
            different = true;
        }
        if (endColor != end) {
            different = true;
        }
        return different;
    }

    /**
     * The forward color goes in the width slot and the reversed color in the height slot.
     */
    private void applyAnimatedValues(ValueAnimator animator) {
        int left = (int) animator.getAnimatedValue("ANIMATION_COLOR");
        int right = (int) animator.getAnimatedValue("ANIMATION_COLOR_REVERSE");
        result.setWidth(left);
        result.setHeight(right);
        if (listener != null) {
            listener.onChanged(result);
        }
    }

    @Override
    public ColorAnimator setFraction(float fraction) {
        if (animator != null) {
            // The fraction maps onto play time: with a duration of 350, a fraction of 0.5 seeks to
            // 175 ms.
            final long timeFraction = (long) (fraction * this.duration);
            if (((ValueAnimator) animator).getValues() != null && ((ValueAnimator) animator).getValues().length > 0) {
                ((ValueAnimator) animator).setCurrentPlayTime(timeFraction);
            }
        }

        return this;
    }

    public ColorAnimator setColors(final int start, final int end) {
        // Both color fields start at 0, so a first call of setColors(0, 0) changes nothing and
        // installs no holders.
        if (animator != null && isDifferent(start, end)) {
            startColor = start;
            endColor = end;
            final PropertyValuesHolder normalHolder = createValuesHolder(false);
            final PropertyValuesHolder reverseHolder = createValuesHolder(true);
            ((ValueAnimator) animator).setValues(normalHolder, reverseHolder);
        }
        return this;
    }
}
