/*
 * Maps a category name to its list of tuning presets and derives display names from that list. A
 * category the switch does not list gets the guitar list.
 */
package unnamed;

import com.zenbelio.guitartunerpro.entities.TuningType;

import java.util.ArrayList;
import java.util.List;

public abstract class TuningCatalog {

    /**
     * The switch compares strings exactly, so any difference in case or spacing falls to the
     * default guitar list. A null category throws NullPointerException.
     */
    public static List getTuningFamily(String category) {
        List tuningFamily;
        switch (category) {
            case "Folk Instrument":
                tuningFamily = FolkTuningPresets.accessor.getAllPresets();
                break;
            case "Violin Family":
                tuningFamily = ViolinTuningPresets.TUNINGS;
                break;
            case "Ukulele":
                tuningFamily = UkuleleTuningPresets.TUNINGS;
                break;
            case "Guitar":
                tuningFamily = GuitarTuningPresets.tunings;
                break;
            case "Guitar 7&12-string":
                tuningFamily = TuningRepository.instance.getTuningTypes();
                break;
            case "Guitar Bass":
                tuningFamily = BassTuningPresets.ACCESSOR.getAllTunings();
                break;
            default:
                tuningFamily = GuitarTuningPresets.tunings;
                break;
        }

        return tuningFamily;
    }

    /**
     * Keeps the names of tunings whose type is not 0: types [0, 1, 2] give the names of the second
     * and third. Each element must be a TuningType, or the cast throws.
     */
    public static ArrayList getTuningNames(String category) {
        List tunings = getTuningFamily(category);
        ArrayList tuningNames = new ArrayList();

        for (int i = 0; i < tunings.size(); ++i) {
            if (((TuningType) tunings.get(i)).getType() != 0) {
                tuningNames.add(((TuningType) tunings.get(i)).getName());
            }
        }
        return tuningNames;
    }

    public static TuningType createTuning(String name) {
        return new TuningType(name);
    }

    public static TuningType createTuningWithStrings(String name, String... notes) {
        return new TuningType(name, notes);
    }
}
