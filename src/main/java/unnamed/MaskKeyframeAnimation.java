package unnamed;

import java.util.ArrayList;
import java.util.List;

public class MaskKeyframeAnimation {
    public final List maskAnimations;
    public final List items;
    public final List opacityAnimations;

    /**
     * Every item must be a Mask, otherwise a ClassCastException is thrown. Index i of both
     * value lists is derived from items[i], so the three lists stay aligned.
     */
    public MaskKeyframeAnimation(List items) {
        this.items = items;
        this.maskAnimations = new ArrayList(items.size());
        this.opacityAnimations = new ArrayList(items.size());
        for (int i = 0; i < items.size(); i++) {
            this.maskAnimations.add(((Mask) items.get(i)).getMaskPath().toAnimation());
            this.opacityAnimations.add(((Mask) items.get(i)).getOpacity().createAnimation());
        }
    }

    public List getMaskAnimations() {
        return this.maskAnimations;
    }

    public List getItems() {
        return this.items;
    }

    public List getOpacityAnimations() {
        return this.opacityAnimations;
    }
}
