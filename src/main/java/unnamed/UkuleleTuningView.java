/*
 * A ukulele built on BaseInstrument under the name "Ukulele", with peg positions for four pegs,
 * two per side, and tunings added by name from UkuleleTuningPresets.TUNINGS.
 */
package unnamed;

import android.content.Context;

/**
 * Ukulele: two pegs a side.
 */
public final class UkuleleTuningView extends BaseInstrument {
    public UkuleleTuningView(Context context, int size, String tuning) {
        super("Ukulele", context, size, tuning);
    }

    @Override
    public void loadDefaultLocations() {
        // The map key is the same string that the constructor passes to super.
        mapMusical.put("Ukulele", pegLocations(4, 2));
    }

    @Override
    public void addTuning(String tuningName) {
        addFirstNamed(UkuleleTuningPresets.TUNINGS, tuningName);
    }
}
