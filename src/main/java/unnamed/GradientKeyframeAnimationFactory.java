/*
 * Holds gradient color keyframes and builds a new GradientColorKeyframeAnimation from them on each
 * createAnimation call.
 */
package unnamed;

import java.util.List;

public class GradientKeyframeAnimationFactory extends BaseAnimatableValue {

    public GradientKeyframeAnimationFactory(List keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation createAnimation() {
        return new GradientColorKeyframeAnimation(keyframes);
    }
}
