/*
 * Checks that TuningCatalog returns the expected pitches for named tunings, group by group, by
 * turning each tuning into its list of standard MIDI note numbers. midis searches a group for a
 * tuning by name and fails with the group named when it is absent. assertMidis compares the arrays
 * as text, so a failure prints both lists. Other tests cover the fallback for an unknown group and
 * that the name lists leave out section headers.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zenbelio.guitartunerpro.entities.MusicalNote;
import com.zenbelio.guitartunerpro.entities.TuningType;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class TuningCatalogTest {

    private static int[] midis(String group, String name) {
        // The family is a raw list; its items are cast to TuningType, so anything else in it would
        // fail with a ClassCastException.
        for (Object o : TuningCatalog.getTuningFamily(group)) {
            TuningType tuning = (TuningType) o;
            if (tuning.getName().equals(name)) {
                List<MusicalNote> notes = tuning.getMusicalNotes();
                int[] result = new int[notes.size()];
                for (int i = 0; i < result.length; i++) {
                    result[i] = notes.get(i).getMidiStandard();
                }
                return result;
            }
        }
        throw new AssertionError("no tuning " + name + " in " + group);
    }

    private static void assertMidis(String group, String name, int... expected) {
        // Comparing as strings gives a readable message, e.g. [40, 45] against [40, 44].
        assertEquals(java.util.Arrays.toString(expected), java.util.Arrays.toString(midis(group, name)));
    }

    @Test
    public void eachGroupFindsItsStandardTuning() {
        // MIDI 40 to 64 here are E2 A2 D3 G3 B3 E4, with 60 as C4.
        assertMidis("Guitar", "Standard", 40, 45, 50, 55, 59, 64);
        // The first string, 67 (G4), is higher than the second, 60 (C4), so the order is kept as
        // stored, not sorted.
        assertMidis("Ukulele", "Soprano in C", 67, 60, 64, 69);
        assertMidis("Guitar Bass", "Bass 4-string: Standard", 28, 33, 38, 43);
        assertMidis("Folk Instrument", "Balalaika: Standard", 64, 64, 69);
        assertMidis("Violin Family", "Violin: Standard", 55, 62, 69, 76);
        assertMidis("Violin Family", "Double Bass: Standard", 28, 33, 38, 43);
        assertMidis("Guitar 7&12-string", "7-string: Standard", 35, 40, 45, 50, 55, 59, 64);
        // Only the 12-string's count is checked, not its pitches.
        assertEquals(12, midis("Guitar 7&12-string", "12-string: Standard").length);
        // Each string sits one semitone under the 4-string standard: 28 becomes 27.
        assertMidis("Guitar Bass", "Bass 4-string: Half step", 27, 32, 37, 42);
    }

    @Test
    public void presetsHoldThePitchesTheirNamesSpell() {
        assertMidis("Guitar", "New Standard", 36, 43, 50, 57, 64, 67);
        assertMidis("Guitar", "E HighTuned", 52, 57, 62, 67, 71, 76);
        assertMidis("Guitar", "Drop E", 28, 35, 40, 45, 49, 54);
        assertMidis("Guitar", "Drop D♯", 27, 34, 39, 44, 48, 53);
        assertMidis("Guitar", "Double Drop E", 28, 35, 40, 45, 49, 52);
        assertMidis("Guitar", "Double Drop D♯", 27, 34, 39, 44, 48, 51);
        assertMidis("Guitar", "Half step up", 41, 46, 51, 56, 60, 65);
        assertMidis("Guitar", "Open F♯", 42, 46, 49, 54, 61, 66);
        assertMidis("Guitar", "DADGAD", 38, 45, 50, 55, 57, 62);
        assertMidis("Folk Instrument", "Mandolin: Standard", 55, 55, 62, 62, 69, 69, 76, 76);
    }

    @Test
    public void unknownGroupFallsBackToGuitar() {
        // assertEquals uses equals, so this passes on equal contents and does not need the same
        // instance.
        assertEquals(TuningCatalog.getTuningFamily("Guitar"), TuningCatalog.getTuningFamily("Harp"));
    }

    @Test
    public void tuningNamesLeaveHeadersOut() {
        ArrayList names = TuningCatalog.getTuningNames("Guitar 7&12-string");
        // Exactly two names remain: the first belongs to the 7-string part, the second does not.
        assertEquals(2, names.size());
        assertTrue(((String) names.get(0)).startsWith("7-string"));
        assertFalse(((String) names.get(1)).startsWith("7-string"));
        // "Violin" is a header, not a tuning name; "Cello: Standard" is a real entry.
        assertFalse(TuningCatalog.getTuningNames("Violin Family").contains("Violin"));
        assertTrue(TuningCatalog.getTuningNames("Violin Family").contains("Cello: Standard"));
    }
}
