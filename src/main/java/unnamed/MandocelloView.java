/*
 * Defines the mandocello for BaseInstrument: its peg locations are registered under its own name,
 * and addTuning adds the preset that matches the given name from the mandocello list.
 */
package unnamed;

import android.content.Context;

/**
 * Mandocello: eight strings in pairs, four pegs a side.
 */
public final class MandocelloView extends BaseInstrument {
    public MandocelloView(Context context, int size, String tuning) {
        super("Mandocello", context, size, tuning);
    }

    @Override
    public void loadDefaultLocations() {
        mapMusical.put("Mandocello", pegLocations(8, 4));
    }

    @Override
    public void addTuning(String tuningName) {
        addFirstNamed(FolkTuningPresets.getMandocelloPresets(), tuningName);
    }
}
