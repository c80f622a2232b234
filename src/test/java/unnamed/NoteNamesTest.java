/*
 * Checks NoteNames: names for MIDI numbers under the default and chosen notations (Hawk key
 * name_note_notation), parsing names back to MIDI numbers, and frequency and note conversions that
 * follow concert_a_freq. Hawk is cleared first, so English names and 440 Hz apply until a test
 * writes a key.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.orhanobut.hawk.Hawk;
import com.zenbelio.guitartunerpro.entities.TuningType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NoteNamesTest {

    @Before
    public void setUp() {
        Hawk.init(RuntimeEnvironment.getApplication()).build();
        Hawk.deleteAll();
    }

    @Test
    public void namesFollowTheChosenNotation() {
        // In the default notation, 61 is spelled with a sharp and 39 with a flat.
        assertEquals("A4", NoteNames.getNoteName(69));
        assertEquals("C♯4", NoteNames.getNoteName(61));
        assertEquals("E♭2", NoteNames.getNoteName(39));
        assertEquals("A0", NoteNames.getNoteName(21));

        // The flat-marked notations spell 61 as Re♭ instead of a sharp.
        Hawk.put("name_note_notation", "Fixed Do Solfège (♭)");
        assertEquals("La4", NoteNames.getNoteName(69));
        assertEquals("Re♭4", NoteNames.getNoteName(61));
        Hawk.put("name_note_notation", "French (♭)");
        assertEquals("Re♭4", NoteNames.getNoteName(61));

        Hawk.put("name_note_notation", "Northern European (-es)");
        assertEquals("Es4", NoteNames.getNoteName(63));
    }

    @Test
    public void everyEnglishNameParsesBackToItsMidiNumberThroughTuningType() {
        // Covers MIDI 21 to 108. Each name goes in as a one-note tuning string, and the note must
        // come back with the same MIDI number.
        for (int midi = 21; midi <= 108; midi++) {
            TuningType tuning = new TuningType("one", NoteNames.getNoteName(midi));
            assertEquals(midi, tuning.getMusicalNotes().get(0).getMidiStandard());
        }
    }

    @Test
    public void midiOfReadsSharpsAndFlatsAfterTheOctave() {
        // Numbering puts C4 at 60. The accidental follows the octave, so F2♯ = 41 + 1 = 42 and E2♭
        // = 40 - 1 = 39.
        assertEquals(40, NoteNames.midiOf("E2"));
        assertEquals(42, NoteNames.midiOf("F2♯"));
        assertEquals(39, NoteNames.midiOf("E2♭"));
        assertEquals(18, NoteNames.midiOf("F0♯"));
        assertEquals(23, NoteNames.midiOf("B0"));
        assertEquals(60, NoteNames.midiOf("C4"));
    }

    @Test
    public void concertAMovesFrequenciesAndTheExactNote() {
        assertEquals(440f, NoteNames.frequencyOf(69), 1e-3);
        // 440 × 2^((40 - 69) / 12) = 82.407 Hz.
        assertEquals(82.407f, NoteNames.frequencyOf(40), 1e-3);
        assertEquals(69.0, NoteNames.getExactNote(440f), 1e-9);
        // 452.893 ≈ 440 × 2^(0.5 / 12), exactly half a semitone above A4.
        assertEquals(0.5, NoteNames.getExactNote(452.893f) - 69, 1e-3);

        // With A4 at 432, MIDI 57 is an octave down, at 216. 440 is about 32 cents above 69, so it
        // rounds to 69. 459 is above 432 × 2^(1/12) ≈ 457.7, so it rounds to 70.
        Hawk.put("concert_a_freq", 432);
        assertEquals(432f, NoteNames.frequencyOf(69), 1e-3);
        assertEquals(216f, NoteNames.frequencyOf(57), 1e-3);
        assertEquals(69.0, NoteNames.getExactNote(432f), 1e-9);
        assertEquals(69, NoteNames.getNearestNote(440f));
        assertEquals(70, NoteNames.getNearestNote(459f));
    }

    @Test
    public void strippedNameKeepsItsSignAfterTheOctave() {
        // The result puts the sign after the octave, the same order midiOf reads.
        assertEquals("C4♯", NoteNames.stripAccidental("C♯4", "♯"));
    }
}
