/*
 * Defines the mandolin for BaseInstrument: peg locations are stored under "Mandolin", and
 * addTuning adds the first preset from the mandolin presets whose name matches.
 */
package unnamed;

import android.content.Context;

/**
 * Mandolin: eight strings in pairs, four pegs a side.
 */
public final class MandolinView extends BaseInstrument {
    public MandolinView(Context context, int size, String tuning) {
        super("Mandolin", context, size, tuning);
    }

    @Override
    public void loadDefaultLocations() {
        mapMusical.put("Mandolin", pegLocations(8, 4));
    }

    @Override
    public void addTuning(String tuningName) {
        addFirstNamed(FolkTuningPresets.getMandolinPresets(), tuningName);
    }
}
