/*
 * Value object built once through its constructor: every field is final and read back through a
 * plain getter. The path is held as an AnimatableInteger and the opacity as a
 * GradientKeyframeAnimationFactory, exactly as given. MaskMode lists four constants, one of them
 * MASK_MODE_NONE.
 */
package unnamed;

/**
 * Immutable mask settings: mode, mask path, opacity and whether the mask is inverted.
 */
public class Mask {
    public final MaskMode mode;
    public final AnimatableInteger maskPath;
    public final GradientKeyframeAnimationFactory opacity;
    public final boolean inverted;

    public Mask(MaskMode mode, AnimatableInteger maskPath, GradientKeyframeAnimationFactory opacity, boolean inverted) {
        this.mode = mode;
        this.maskPath = maskPath;
        this.opacity = opacity;
        this.inverted = inverted;
    }

    public MaskMode getMode() {
       return this.mode;
    }

    public AnimatableInteger getMaskPath() {
        return this.maskPath;
    }

    public GradientKeyframeAnimationFactory getOpacity() {
        return this.opacity;
    }

    public boolean isInverted() {
        return this.inverted;
    }

    public enum MaskMode {
        MASK_MODE_ADD,
        MASK_MODE_SUBTRACT,
        MASK_MODE_INTERSECT,
        MASK_MODE_NONE;

    }

}
