/*
 * Interpolates integer keyframe values. It returns a primitive int directly and boxes it only for
 * the generic getValue path.
 */
package unnamed;

import java.util.List;

public class IntegerKeyframeAnimation extends KeyframeAnimation {

    public IntegerKeyframeAnimation(List keyframes) {
        super(keyframes);
    }

    public int getIntValue() {
        // Recomputes on every call without using the base class's value cache.
        return getIntValueForKeyframe(getCurrentKeyframe(), getInterpolatedProgress());
    }

    public int getIntValueForKeyframe(Keyframe keyframe, float keyframeProgress) {
        // Both endpoint values must be present; otherwise the call throws IllegalStateException.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }

        int start = (Integer) keyframe.startValue;
        int end = (Integer) keyframe.endValue;

        if (valueCallback != null) {
            Integer value = (Integer) valueCallback.evaluate(
                    keyframe.startFrame,
                    keyframe.endFrame,
                    start,
                    end,
                    keyframeProgress,
                    getLinearProgress(),
                    getProgress());
            // A non-null result from the callback overrides interpolation. A null result falls
            // through to the default.
            if (value != null) {
                return value;
            }
        }
        // Progress is clamped to 0..1 first, so an easing curve that overshoots is treated as full
        // progress.
        return Interpolation.lerpInt(
                MathUtils.clampFloat(keyframeProgress, 0f, 1f),
                start,
                end);
    }

    @Override
    public Integer getValueForKeyframe(Keyframe keyframe, float keyframeProgress) {
        return getIntValueForKeyframe(keyframe, keyframeProgress);
    }
}
