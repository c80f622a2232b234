package unnamed;

/**
 * Immutable mask settings: mode, opacity, expansion and whether the mask is inverted.
 */
public class MaskData {
    public final MaskMode mode;
    public final AnimatableInteger opacity;
    public final GradientKeyframeAnimationFactory expansion;
    public final boolean inverted;

    public MaskData(MaskMode mode, AnimatableInteger opacity, GradientKeyframeAnimationFactory expansion, boolean inverted) {
        this.mode = mode;
        this.opacity = opacity;
        this.expansion = expansion;
        this.inverted = inverted;
    }

    public MaskMode getMode() {
       return this.mode;
    }

    public AnimatableInteger getOpacity() {
        return this.opacity;
    }

    public GradientKeyframeAnimationFactory getExpansion() {
        return this.expansion;
    }

    public boolean isInverted() {
        return this.inverted;
    }

    /**
     * MASK_MODE_NONE is a valid value, so code that switches on the mode must handle it.
     */
    public enum MaskMode {
        MASK_MODE_ADD,
        MASK_MODE_SUBTRACT,
        MASK_MODE_INTERSECT,
        MASK_MODE_NONE;

    }

}
