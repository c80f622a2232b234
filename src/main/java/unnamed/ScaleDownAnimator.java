/*
 * Supplies an int PropertyValuesHolder between g and g × h truncated to int: forward under
 * ANIMATION_SCALE from g, reversed under ANIMATION_SCALE_REVERSE back to g.
 */
package unnamed;

import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;

public class ScaleDownAnimator extends vh0 {
    public ScaleDownAnimator(ku0.a listener) {
        super(listener);
    }

    @Override
    public PropertyValuesHolder n(boolean reversed) {
        String scaleName;
        int scaleValue;
        int startValue;

        if (reversed) {
            scaleName = "ANIMATION_SCALE_REVERSE";
            scaleValue = g;
            // E.g. g 100 and h 0.5: reversed runs 50 → 100, forward 100 → 50.
            startValue = (int) (scaleValue * h);
        } else {
            scaleName = "ANIMATION_SCALE";
            startValue = g;
            scaleValue = (int) (startValue * h);
        }

        PropertyValuesHolder holder = PropertyValuesHolder.ofInt(scaleName, startValue, scaleValue);
        holder.setEvaluator(new IntEvaluator());
        return holder;
    }
}
