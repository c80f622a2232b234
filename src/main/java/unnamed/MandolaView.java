/*
 * Defines the mandola for BaseInstrument: peg locations are stored under the name "Mandola", and
 * addTuning picks the preset with the given name from the mandola presets.
 */
package unnamed;

import android.content.Context;

/**
 * Mandola: eight strings in pairs, four pegs a side.
 */
public final class MandolaView extends BaseInstrument {
    public MandolaView(Context context, int size, String tuning) {
        super("Mandola", context, size, tuning);
    }

    @Override
    public void loadDefaultLocations() {
        mapMusical.put("Mandola", pegLocations(8, 4));
    }

    @Override
    public void addTuning(String tuningName) {
        addFirstNamed(FolkTuningPresets.getMandolaPresets(), tuningName);
    }
}
