package unnamed;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;

import com.orhanobut.hawk.Hawk;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Note math and naming. MIDI numbers are the common currency: 69 is A4, sounding at the concert A
 * the user set (Hawk "concert_a_freq", default 440 Hz). Names come from the NoteCatalog notation
 * the user chose (Hawk "name_note_notation", default "English").
 */
public final class NoteNames {
    /** Chord string column (1 = low E) to the MIDI number of its open string: E2 A2 D3 G3 B3 E4. */
    public static final Map<Integer, Integer> GUITAR = new HashMap<>();
    /** Ukulele string column to its open string, re-entrant G: G4 C4 E4 A4. */
    public static final Map<Integer, Integer> UKULELE = new HashMap<>();

    static {
        int[] guitar = {40, 45, 50, 55, 59, 64};
        for (int i = 0; i < guitar.length; i++) {
            GUITAR.put(i + 1, guitar[i]);
        }
        int[] ukulele = {67, 60, 64, 69};
        for (int i = 0; i < ukulele.length; i++) {
            UKULELE.put(i + 1, ukulele[i]);
        }
    }

    private NoteNames() {
    }

    private static float concertA() {
        return Hawk.get("concert_a_freq", Integer.valueOf(440)).intValue();
    }

    /** The 12 names, from C up, of the chosen notation; English when the name is unknown. */
    static List notationNotes() {
        String name = Hawk.get("name_note_notation", "English");
        for (Object notation : NoteCatalog.getNotations()) {
            for (Object item : ((NoteCatalog.NoteNotation) notation).getItems()) {
                if (((NoteCatalog.NoteNotationItem) item).getName().equals(name)) {
                    return ((NoteCatalog.NoteNotationItem) item).getNotes();
                }
            }
        }
        return NoteCatalog.getEnglishMixedNotes();
    }

    /** Name plus octave in the chosen notation, e.g. 69 gives "A4" and 61 "C♯4". */
    public static String getNoteName(int midi) {
        return notationNotes().get(midi % 12) + String.valueOf(midi / 12 - 1);
    }

    /**
     * MIDI number of a letter note with its octave and an optional sign after it, the form
     * TuningType passes: "E2" is 40, "F2♯" 42, "E2♭" 39.
     */
    public static int midiOf(String note) {
        int semitone;
        switch (note.charAt(0)) {
            case 'C': semitone = 0; break;
            case 'D': semitone = 2; break;
            case 'E': semitone = 4; break;
            case 'F': semitone = 5; break;
            case 'G': semitone = 7; break;
            case 'A': semitone = 9; break;
            case 'B': semitone = 11; break;
            default: throw new IllegalArgumentException("Not a note: " + note);
        }
        int end = note.length();
        if (note.endsWith("♯")) {
            semitone++;
            end--;
        } else if (note.endsWith("♭")) {
            semitone--;
            end--;
        }
        int octave = Integer.parseInt(note.substring(1, end));
        return 12 * (octave + 1) + semitone;
    }

    /** Frequency in Hz of a MIDI note at the current concert A. */
    public static float frequencyOf(int midi) {
        return (float) (concertA() * Math.pow(2.0, (midi - 69) / 12.0));
    }

    /** Fractional MIDI number of a frequency at the current concert A: 440 Hz gives 69.0. */
    public static double getExactNote(float frequency) {
        return 69.0 + 12.0 * (Math.log(frequency / concertA()) / Math.log(2.0));
    }

    /** The MIDI note nearest to a frequency. */
    public static int getNearestNote(float frequency) {
        return (int) Math.round(getExactNote(frequency));
    }

    /**
     * Takes the sign off the letter and sets it after the octave, the form the presets and
     * TuningType use: "C♯4" gives "C4♯". The label keeps telling C♯4 from C4.
     */
    public static String stripAccidental(String note, String sign) {
        return note.replace(sign, "") + sign;
    }

    /** The name with its sign raised and smaller, e.g. "C♯4" shows as C, a small high ♯, 4. */
    public static CharSequence formatAccidental(String note, String sign) {
        SpannableString text = new SpannableString(note);
        int start = note.indexOf(sign);
        int end = start + sign.length();
        text.setSpan(new SuperscriptSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new RelativeSizeSpan(0.6f), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }
}
