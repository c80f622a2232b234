/*
 * Instrument view for the balalaika. The same name string goes to BaseInstrument and keys its peg
 * layout in mapMusical; tunings come from the balalaika folk presets.
 */
package unnamed;

import android.content.Context;

/**
 * Balalaika: two pegs left, one right.
 */
public final class BalalaikaView extends BaseInstrument {
    public BalalaikaView(Context context, int size, String tuning) {
        super("Balalaika", context, size, tuning);
    }

    @Override
    public void loadDefaultLocations() {
        mapMusical.put("Balalaika", pegLocations(3, 2));
    }

    @Override
    public void addTuning(String tuningName) {
        addFirstNamed(FolkTuningPresets.getBalalaikaPresets(), tuningName);
    }
}
