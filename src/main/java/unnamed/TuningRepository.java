package unnamed;

import java.util.ArrayList;

/**
 * The "Guitar 7&12-string" group. Names start with "7-string" or "12-string": the select pages
 * send every name that does not start with "7-string" to the 12-string view.
 */
public final class TuningRepository {
    public static final TuningRepository instance = new TuningRepository();

    /**
     * Lowest string first. The 12-string lists its six courses in pairs, each string followed by
     * its octave (the two highest courses are unisons).
     */
    private final ArrayList tuningTypes = new ArrayList() {{
        add(TuningCatalog.createTuning("7-string"));
        add(TuningCatalog.createTuningWithStrings("7-string: Standard", "B1", "E2", "A2", "D3", "G3", "B3", "E4"));
        add(TuningCatalog.createTuning("12-string"));
        add(TuningCatalog.createTuningWithStrings("12-string: Standard", "E2", "E3", "A2", "A3", "D3", "D4", "G3", "G4", "B3", "B3", "E4", "E4"));
    }};

    public final ArrayList getTuningTypes() {
        return tuningTypes;
    }
}
