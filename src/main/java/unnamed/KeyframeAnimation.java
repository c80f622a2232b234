/*
 * Abstract base that passes its keyframe list straight to BaseKeyframeAnimation.
 */
package unnamed;

import java.util.List;

public abstract class KeyframeAnimation extends BaseKeyframeAnimation {
    public KeyframeAnimation(List keyframes) {
        super(keyframes);
    }
}
