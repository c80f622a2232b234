/*
 * Sets up an instrument named "Guitar Electric". The constructor passes that name to
 * BaseInstrument, loadDefaultLocations stores pegLocations(6, 6) under the same string in
 * mapMusical, and addTuning hands names to addFirstNamed over GuitarTuningPresets.tunings.
 */
package unnamed;

import android.content.Context;

/**
 * Electric guitar: six pegs in a row on the left.
 */
public final class ElectricGuitarView extends BaseInstrument {
    public ElectricGuitarView(Context context, int size, String tuning) {
        super("Guitar Electric", context, size, tuning);
    }

    @Override
    public void loadDefaultLocations() {
        mapMusical.put("Guitar Electric", pegLocations(6, 6));
    }

    @Override
    public void addTuning(String tuningName) {
        addFirstNamed(GuitarTuningPresets.tunings, tuningName);
    }
}
