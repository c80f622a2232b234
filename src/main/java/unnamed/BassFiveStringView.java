/*
 * Supplies BaseInstrument with pegLocations(5, 3) and picks the first five-string bass preset
 * named by the tuning.
 */
package unnamed;

import android.content.Context;

/**
 * 5-string bass: three pegs left, two right.
 */
public final class BassFiveStringView extends BaseInstrument {
    public BassFiveStringView(Context context, int size, String tuning) {
        super("Bass 5-string", context, size, tuning);
    }

    @Override
    public void loadDefaultLocations() {
        // The key must equal the one passed at construction, because refreshIndicator looks the
        // list up by key.
        mapMusical.put("Bass 5-string", pegLocations(5, 3));
    }

    @Override
    public void addTuning(String tuningName) {
        addFirstNamed(BassTuningPresets.getFiveStringTunings(), tuningName);
    }
}
