/*
 * Instrument view for the four-string banjo. The same name string goes to BaseInstrument and keys
 * its peg layout in mapMusical; tunings come from the banjo folk presets.
 */
package unnamed;

import android.content.Context;

/**
 * 4-string banjo: two pegs a side.
 */
public final class BanjoFourStringView extends BaseInstrument {
    public BanjoFourStringView(Context context, int size, String tuning) {
        super("Banjo 4-string", context, size, tuning);
    }

    @Override
    public void loadDefaultLocations() {
        mapMusical.put("Banjo 4-string", pegLocations(4, 2));
    }

    @Override
    public void addTuning(String tuningName) {
        addFirstNamed(FolkTuningPresets.getBanjoPresets(), tuningName);
    }
}
