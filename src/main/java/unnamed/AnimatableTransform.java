/*
 * Holds the animatable parts of a layer transform (anchor point, position, scale, skew, skew axis,
 * rotation, opacity and two further values) as final fields for TransformKeyframeAnimation to
 * read. The fields are set once in the constructor and exposed through getters. The no-argument
 * constructor leaves every part null, so readers must handle absent parts. create returns null,
 * and animation is built separately through createAnimation.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;

public class AnimatableTransform implements ContentModel {
    public final AnimatablePointValue anchorPoint;
    public final AnimatableValue skew;
    public final AnimatableValue skewAxis;
    public final AnimatableValue startOpacity;
    public final AnimatableValue rotation;
    public final AnimatableScaleValue scale;
    public final AnimatablePathValue position;
    public final GradientKeyframeAnimationFactory opacity;
    public final AnimatableValue skewAngle;

    public AnimatableTransform() {
        this(null, null, null, null, null, null, null, null, null);
    }

    /**
     * The parameter order differs from the field order, so positional calls must follow this list:
     * anchor, position, scale, skew, opacity, skew axis, rotation, skew angle, start opacity.
     */
    public AnimatableTransform(AnimatablePointValue anchorPoint, AnimatablePathValue position,
                               AnimatableScaleValue scale, AnimatableValue skew,
                               GradientKeyframeAnimationFactory opacity, AnimatableValue skewAxis,
                               AnimatableValue rotation, AnimatableValue skewAngle,
                               AnimatableValue startOpacity) {
        this.anchorPoint = anchorPoint;
        this.position = position;
        this.scale = scale;
        this.skew = skew;
        this.opacity = opacity;
        this.skewAxis = skewAxis;
        this.rotation = rotation;
        this.skewAngle = skewAngle;
        this.startOpacity = startOpacity;
    }

    @Override
    public NamedChangeListener create(LottieDrawable drawable, BaseLayer layer) {
        // No content object is produced for a transform; callers get null.
        return null;
    }

    public TransformKeyframeAnimation createAnimation() {
        // Each call builds a new animation over this same transform.
        return new TransformKeyframeAnimation(this);
    }

    public AnimatableValue getSkewAngle() {
        return skewAngle;
    }

    public AnimatableValue getStartOpacity() {
        return startOpacity;
    }

    public AnimatableValue getSkewAxis() {
        return skewAxis;
    }

    public AnimatableValue getRotation() {
        return rotation;
    }

    public AnimatablePathValue getPosition() {
        return position;
    }

    public AnimatablePointValue getAnchorPoint() {
        return anchorPoint;
    }

    public AnimatableScaleValue getScale() {
        return scale;
    }

    public AnimatableValue getSkew() {
        return skew;
    }

    public GradientKeyframeAnimationFactory getOpacity() {
        return opacity;
    }

}
