/*
 * Supplies BaseInstrument with pegLocations(7, 4) and picks the first seven-string bass preset
 * named by the tuning.
 */
package unnamed;

import android.content.Context;

/**
 * 7-string bass: four pegs left, three right.
 */
public final class BassSevenStringView extends BaseInstrument {
    public BassSevenStringView(Context context, int size, String tuning) {
        super("Bass 7-string", context, size, tuning);
    }

    @Override
    public void loadDefaultLocations() {
        // The key must equal the one passed at construction, because refreshIndicator looks the
        // list up by key.
        mapMusical.put("Bass 7-string", pegLocations(7, 4));
    }

    @Override
    public void addTuning(String tuningName) {
        addFirstNamed(BassTuningPresets.getSevenStringTunings(), tuningName);
    }
}
