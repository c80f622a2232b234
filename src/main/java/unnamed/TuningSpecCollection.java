package unnamed;

import java.util.ArrayList;
import java.util.List;

public class TuningSpecCollection {
    public final List firstValues;
    public final List items;
    public final List secondValues;

    /**
     * Every item must be a MaskData, otherwise a ClassCastException is thrown. Index i of both
     * value lists is derived from items[i], so the three lists stay aligned.
     */
    public TuningSpecCollection(List items) {
        this.items = items;
        this.firstValues = new ArrayList(items.size());
        this.secondValues = new ArrayList(items.size());
        for (int i = 0; i < items.size(); i++) {
            this.firstValues.add(((MaskData) items.get(i)).getOpacity().toAnimation());
            this.secondValues.add(((MaskData) items.get(i)).getExpansion().toAnimation());
        }
    }

    public List getFirstValues() {
        return this.firstValues;
    }

    public List getItems() {
        return this.items;
    }

    public List getSecondValues() {
        return this.secondValues;
    }
}
