/*
 * A 12-string guitar built on BaseInstrument under the name "12-string", with peg positions for 12
 * pegs, six per side, and tunings added by name from TuningRepository.
 */
package unnamed;

import android.content.Context;

/**
 * 12-string guitar: six pegs a side.
 */
public final class TwelveStringGuitarView extends BaseInstrument {
    public TwelveStringGuitarView(Context context, int size, String tuning) {
        super("12-string", context, size, tuning);
    }

    @Override
    public void loadDefaultLocations() {
        // The map key is the same string that the constructor passes to super.
        mapMusical.put("12-string", pegLocations(12, 6));
    }

    @Override
    public void addTuning(String tuningName) {
        addFirstNamed(TuningRepository.instance.getTuningTypes(), tuningName);
    }
}
