package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class ViolinTuningPresets {
    /**
     * The "Violin Family" group: a header per instrument, then its standard tuning, lowest
     * string first. Each has four strings, as ViolinTuningView draws them.
     */
    public static final List TUNINGS = new ArrayList() {{
        this.add(TuningCatalog.createTuning("Violin"));
        this.add(TuningCatalog.createTuningWithStrings("Violin: Standard", "G3", "D4", "A4", "E5"));
        this.add(TuningCatalog.createTuning("Viola"));
        this.add(TuningCatalog.createTuningWithStrings("Viola: Standard", "C3", "G3", "D4", "A4"));
        this.add(TuningCatalog.createTuning("Cello"));
        this.add(TuningCatalog.createTuningWithStrings("Cello: Standard", "C2", "G2", "D3", "A3"));
        this.add(TuningCatalog.createTuning("Double Bass"));
        this.add(TuningCatalog.createTuningWithStrings("Double Bass: Standard", "E1", "A1", "D2", "G2"));
    }};
}
