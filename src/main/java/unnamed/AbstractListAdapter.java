package unnamed;

import java.util.List;

/**
 * Passes the keyframes straight to BaseKeyframeAnimation and adds no behaviour of its own.
 */
public abstract class AbstractListAdapter extends BaseKeyframeAnimation {
    public AbstractListAdapter(List keyframes) {
        super(keyframes);
    }
}
