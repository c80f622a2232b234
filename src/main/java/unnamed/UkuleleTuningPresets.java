/*
 * A static list of ukulele and cavaquinho tunings built once when the class loads. Two entries,
 * Ukulele and Cavaquinho, come from createTuning with only a name; each other entry gives a name
 * and four string notes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class UkuleleTuningPresets {
    /**
     * Filled by an anonymous ArrayList subclass's initializer; final fixes the reference only, so
     * the list itself stays mutable.
     */
    public static final List TUNINGS = new ArrayList() {{
        this.add(TuningCatalog.createTuning("Ukulele"));
        this.add(TuningCatalog.createTuningWithStrings("Soprano in C", "G4", "C4", "E4", "A4"));
        this.add(TuningCatalog.createTuningWithStrings("Concert", "G4", "C4", "E4", "A4"));
        this.add(TuningCatalog.createTuningWithStrings("Tenor", "G4", "C4", "E4", "A4"));
        this.add(TuningCatalog.createTuningWithStrings("Baritone", "D3", "G3", "B3", "E4"));
        this.add(TuningCatalog.createTuningWithStrings("Slack Key", "G4", "C4", "E4", "G4"));
        this.add(TuningCatalog.createTuningWithStrings("Slide", "G4", "C4", "E4", "A4♯"));
        this.add(TuningCatalog.createTuningWithStrings("Open D", "A4", "D4", "F4♯", "B4"));
        this.add(TuningCatalog.createTuningWithStrings("Drop G", "G3", "C4", "E4", "A4"));
        this.add(TuningCatalog.createTuning("Cavaquinho"));
        this.add(TuningCatalog.createTuningWithStrings("Cavaquinho: Standard", "D4", "G4", "B4", "D5"));
    }};
}
