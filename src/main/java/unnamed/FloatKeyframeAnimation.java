/*
 * Animates a float across keyframes, taking the value from the current keyframe at its eased
 * progress.
 */
package unnamed;

import java.util.List;

public class FloatKeyframeAnimation extends KeyframeAnimation {
  public FloatKeyframeAnimation(List keyframes) {
    super(keyframes);
  }

  public float getFloatValue() {
    return interpolateValue(getCurrentKeyframe(), getInterpolatedProgress());
  }

  public float interpolateValue(Keyframe keyframe, float keyframeProgress) {
    // Both ends are required, since interpolation and the callback each need a start and an end
    // value.
    if (keyframe.startValue == null || keyframe.endValue == null) {
      throw new IllegalStateException("Missing values for keyframe.");
    }

    // A value callback may override the result. It receives the frame range, both values, the
    // keyframe progress, and the linear and overall progress; a null return falls back to
    // interpolation.
    if (valueCallback != null) {
      Float value = (Float) valueCallback.evaluate(
          keyframe.startFrame,
          keyframe.endFrame,
          keyframe.startValue,
          keyframe.endValue,
          keyframeProgress,
          getLinearProgress(),
          getProgress()
      );
      if (value != null) {
        return value;
      }
    }

    return MathUtils.lerp(keyframe.getStartValueFloat(), keyframe.getEndValueFloat(), keyframeProgress);
  }

  @Override public Float getValueForKeyframe(Keyframe keyframe, float keyframeProgress) {
    return interpolateValue(keyframe, keyframeProgress);
  }
}
