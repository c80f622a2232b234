/*
 * Holds a fixed, ordered catalogue of guitar tunings in one shared static list, filled once when
 * the class is initialized. Each entry comes from TuningCatalog. A call with only a name adds a
 * label-only entry ahead of each group, and a call with a name plus six note strings adds a tuning
 * whose strings run from lowest to highest pitch. Entries stay in insertion order, so code that
 * walks the list front to back meets each label before the tunings under it. Notes are mostly
 * written as a letter, an optional ♯ (not '#') and an octave digit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Being abstract and declaring only this static field, the class is not instantiated; callers read
 * GuitarTuningPresets.tunings directly.
 */
public abstract class GuitarTuningPresets {
    /**
     * Raw List, so elements come back as Object and readers cast them to whatever TuningCatalog
     * returns. The anonymous ArrayList subclass runs the add calls below in its instance
     * initializer, once, during class initialization. final fixes only the reference: the list
     * stays mutable and shared, so an add or remove anywhere is seen by every reader and shifts
     * the index of every later entry.
     */
    public static final List tunings = new ArrayList() {
        {
            // Label-only entry opening the first group; it carries no notes, unlike the six-string
            // entries that follow it.
            add(TuningCatalog.createTuning("Standard Tuning"));
            // Reference for the comparisons below: E2 A2 D3 G3 B3 E4, lowest string first.
            // Standard C lists the same six notes as C DownTuned further down.
            add(TuningCatalog.createTuningWithStrings("Standard", "E2", "A2", "D3", "G3", "B3", "E4"));
            add(TuningCatalog.createTuningWithStrings("Standard C", "C2", "F2", "A♯2", "D♯3", "G3", "C4"));
            add(TuningCatalog.createTuningWithStrings("New Standard", "C2", "G2", "D3", "A3", "E4", "G4"));
            add(TuningCatalog.createTuning("Lower Tunings"));
            // From here through F DownTuned, each entry is the previous one with every string
            // lowered by one semitone, starting a semitone under Standard: E2 becomes D♯2, A2
            // becomes G♯2, and so on up to E4 becoming D♯4.
            add(TuningCatalog.createTuningWithStrings("D♯ DownTuned", "D♯2", "G♯2", "C♯3", "F♯3", "A♯3", "D♯4"));
            add(TuningCatalog.createTuningWithStrings("D DownTuned", "D2", "G2", "C3", "F3", "A3", "D4"));
            add(TuningCatalog.createTuningWithStrings("C♯ DownTuned", "C♯2", "F♯2", "B2", "E3", "G♯3", "C♯4"));
            add(TuningCatalog.createTuningWithStrings("C DownTuned", "C2", "F2", "A♯2", "D♯3", "G3", "C4"));
            add(TuningCatalog.createTuningWithStrings("B DownTuned", "B1", "E2", "A2", "D3", "F♯3", "B3"));
            add(TuningCatalog.createTuningWithStrings("A♯ DownTuned", "A♯1", "D♯2", "G♯2", "C♯3", "F3", "A♯3"));
            add(TuningCatalog.createTuningWithStrings("A DownTuned", "A1", "D2", "G2", "C3", "E3", "A3"));
            add(TuningCatalog.createTuningWithStrings("G♯ DownTuned", "G♯1", "C♯2", "F♯2", "B2", "D♯3", "G♯3"));
            add(TuningCatalog.createTuningWithStrings("G DownTuned", "G1", "C2", "F2", "A♯2", "D3", "G3"));
            add(TuningCatalog.createTuningWithStrings("F♯ DownTuned", "F♯1", "B1", "E2", "A2", "C♯3", "F♯3"));
            add(TuningCatalog.createTuningWithStrings("F DownTuned", "F1", "A♯1", "D♯2", "G♯2", "C3", "F3"));
            // Every note of Standard with its octave digit reduced by one, e.g. E2 becomes E1 and
            // E4 becomes E3; it is also one semitone below F DownTuned.
            add(TuningCatalog.createTuningWithStrings("Octave DownTuned", "E1", "A1", "D2", "G2", "B2", "E3"));
            add(TuningCatalog.createTuning("Higher Tunings"));
            // Standard raised a full octave (E2 to E3, E4 to E5), outside the semitone sequence
            // that the following entries keep.
            add(TuningCatalog.createTuningWithStrings("E HighTuned", "E3", "A3", "D4", "G4", "B4", "E5"));
            // From F up to A♯, each entry raises every string of the previous one by one semitone,
            // beginning a semitone above Standard: E2 becomes F2 and B3 becomes C4.
            add(TuningCatalog.createTuningWithStrings("F HighTuned", "F2", "A♯2", "D♯3", "G♯3", "C4", "F4"));
            add(TuningCatalog.createTuningWithStrings("F♯ HighTuned", "F♯2", "B2", "E3", "A3", "C♯4", "F♯4"));
            add(TuningCatalog.createTuningWithStrings("G HighTuned", "G2", "C3", "F3", "A♯3", "D4", "G4"));
            add(TuningCatalog.createTuningWithStrings("G♯ HighTuned", "G♯2", "C♯3", "F♯3", "B3", "D♯4", "G♯4"));
            add(TuningCatalog.createTuningWithStrings("A HighTuned", "A2", "D3", "G3", "C4", "E4", "A4"));
            add(TuningCatalog.createTuningWithStrings("A♯ HighTuned", "A♯2", "D♯3", "G♯3", "C♯4", "F4", "A♯4"));
            add(TuningCatalog.createTuning("Dropped Tunings"));
            // Standard with only the lowest string lowered a whole tone, E2 to D2, so the three
            // lowest strings read D A D. Most later Drop entries keep this shape shifted down a
            // semitone at a time; for example, Drop C♯ lowers each of Drop D's six notes by one
            // semitone.
            add(TuningCatalog.createTuningWithStrings("Drop D", "D2", "A2", "D3", "G3", "B3", "E4"));
            add(TuningCatalog.createTuningWithStrings("Drop C♯", "C♯2", "G♯2", "C♯3", "F♯3", "A♯3", "D♯4"));
            add(TuningCatalog.createTuningWithStrings("Drop C", "C2", "G2", "C3", "F3", "A3", "D4"));
            add(TuningCatalog.createTuningWithStrings("Drop B", "B1", "F♯2", "B2", "E3", "G♯3", "C♯4"));
            add(TuningCatalog.createTuningWithStrings("Drop A♯", "A♯1", "F2", "A♯2", "D♯3", "G3", "C4"));
            add(TuningCatalog.createTuningWithStrings("Drop A", "A1", "E2", "A2", "D3", "F♯3", "B3"));
            // Shares its lowest note with Drop A, but its upper five strings match Drop C rather
            // than following the step-down shape.
            add(TuningCatalog.createTuningWithStrings("Drop A (Alt.)", "A1", "G2", "C3", "F3", "A3", "D4"));
            add(TuningCatalog.createTuningWithStrings("Drop G♯", "G♯1", "D♯2", "G♯2", "C♯3", "F3", "A♯3"));
            add(TuningCatalog.createTuningWithStrings("Drop G", "G1", "D2", "G2", "C3", "E3", "A3"));
            add(TuningCatalog.createTuningWithStrings("Drop F♯", "F♯1", "C♯2", "F♯2", "B2", "D♯3", "G♯3"));
            add(TuningCatalog.createTuningWithStrings("Drop F", "F1", "C2", "F2", "A♯2", "D3", "G3"));
            add(TuningCatalog.createTuningWithStrings("Drop E", "E1", "B1", "E2", "A2", "C♯3", "F♯3"));
            add(TuningCatalog.createTuningWithStrings("Drop D♯", "D♯1", "A♯1", "D♯2", "G♯2", "C3", "F3"));
            add(TuningCatalog.createTuning("Double Dropped Tunings"));
            // Drop D with the highest string also lowered, E4 to D4, so both outer strings are D.
            // The entries below repeat the Drop group's keys, with the top string carrying the
            // lowest string's note name.
            add(TuningCatalog.createTuningWithStrings("Double Drop D", "D2", "A2", "D3", "G3", "B3", "D4"));
            add(TuningCatalog.createTuningWithStrings("Double Drop C♯", "C♯2", "G♯2", "C♯3", "F♯3", "A♯3", "C♯4"));
            add(TuningCatalog.createTuningWithStrings("Double Drop C", "C2", "G2", "C3", "F3", "A3", "C4"));
            add(TuningCatalog.createTuningWithStrings("Double Drop B", "B1", "F♯2", "B2", "E3", "G♯3", "B3"));
            add(TuningCatalog.createTuningWithStrings("Double Drop A♯", "A♯1", "F2", "A♯2", "D♯3", "G3", "A♯3"));
            add(TuningCatalog.createTuningWithStrings("Double Drop A", "A1", "E2", "A2", "D3", "F♯3", "A3"));
            add(TuningCatalog.createTuningWithStrings("Double Drop G♯", "G♯1", "D♯2", "G♯2", "C♯3", "F3", "G♯3"));
            add(TuningCatalog.createTuningWithStrings("Double Drop G", "G1", "D2", "G2", "C3", "E3", "G3"));
            add(TuningCatalog.createTuningWithStrings("Double Drop F♯", "F♯1", "C♯2", "F♯2", "B2", "D♯3", "F♯3"));
            add(TuningCatalog.createTuningWithStrings("Double Drop F", "F1", "C2", "F2", "A♯2", "D3", "F3"));
            add(TuningCatalog.createTuningWithStrings("Double Drop E", "E1", "B1", "E2", "A2", "C♯3", "E3"));
            add(TuningCatalog.createTuningWithStrings("Double Drop D♯", "D♯1", "A♯1", "D♯2", "G♯2", "C3", "D♯3"));
            add(TuningCatalog.createTuning("Step Tunings"));
            // Unlike most entries, these notes put the accidental after the octave digit (E2♭,
            // A2♯, and Open E's G3♯ later on), and this entry uses ♭, so readers of these strings
            // meet both layouts.
            add(TuningCatalog.createTuningWithStrings("Half step down", "E2♭", "A2♭", "D3♭", "G3♭", "B3♭", "E4♭"));
            // Lists the same six notes as D DownTuned.
            add(TuningCatalog.createTuningWithStrings("Full step down", "D2", "G2", "C3", "F3", "A3", "D4"));
            // Names the same notes as F HighTuned, written with the accidental after the octave
            // digit.
            add(TuningCatalog.createTuningWithStrings("Half step up", "F2", "A2♯", "D3♯", "G3♯", "C4", "F4"));
            add(TuningCatalog.createTuning("Open Tunings"));
            add(TuningCatalog.createTuningWithStrings("Open A", "E2", "A2", "C3", "E3", "A3", "E4"));
            add(TuningCatalog.createTuningWithStrings("Open A (Alt.)", "E2", "A2", "C3", "E3", "A3", "C4"));
            add(TuningCatalog.createTuningWithStrings("Open B", "B1", "F2", "B2", "F3", "B3", "D4"));
            add(TuningCatalog.createTuningWithStrings("Open B (Alt.)", "F2", "B2", "D3", "F3", "B3", "D4"));
            add(TuningCatalog.createTuningWithStrings("Open C", "C2", "G2", "C3", "G3", "C4", "E4"));
            add(TuningCatalog.createTuningWithStrings("Open D", "D2", "A2", "D3", "F3", "A3", "D4"));
            add(TuningCatalog.createTuningWithStrings("Open E", "E2", "B2", "E3", "G3♯", "B3", "E4"));
            add(TuningCatalog.createTuningWithStrings("Open F", "F2", "A2", "C3", "F3", "C4", "F4"));
            add(TuningCatalog.createTuningWithStrings("Open F♯", "F♯2", "A♯2", "C♯3", "F♯3", "C♯4", "F♯4"));
            // Uses only the note names D, G and B across its six strings.
            add(TuningCatalog.createTuningWithStrings("Open G", "D2", "G2", "D3", "G3", "B3", "D4"));
            add(TuningCatalog.createTuning("Cross-Notes Tunings"));
            add(TuningCatalog.createTuningWithStrings("Cross Note A", "E2", "A2", "E3", "A3", "C4", "E4"));
            add(TuningCatalog.createTuningWithStrings("Cross Note A (Alt.)", "E2", "A2", "C3", "E3", "A3", "E4"));
            add(TuningCatalog.createTuningWithStrings("Cross Note C", "C2", "G2", "C3", "G3", "C4", "D♯4"));
            add(TuningCatalog.createTuningWithStrings("Cross Note D", "D2", "A2", "D3", "F3", "A3", "D4"));
            add(TuningCatalog.createTuningWithStrings("Cross Note E", "E2", "B2", "E3", "G3", "B3", "E4"));
            add(TuningCatalog.createTuningWithStrings("Cross Note F", "F2", "G♯2", "C3", "F3", "C4", "F4"));
            add(TuningCatalog.createTuningWithStrings("Cross Note F (Alt.)", "F2", "C3", "F3", "G♯3", "C4", "F4"));
            add(TuningCatalog.createTuningWithStrings("Cross Note G", "D2", "G2", "D3", "G3", "A♯3", "D4"));
            add(TuningCatalog.createTuning("Modal Tunings"));
            add(TuningCatalog.createTuningWithStrings("Asus2 Modal", "E2", "A2", "B2", "E3", "A3", "E4"));
            add(TuningCatalog.createTuningWithStrings("Asus4 Modal", "E2", "A2", "D3", "E3", "A3", "E4"));
            add(TuningCatalog.createTuningWithStrings("C6 Modal", "C2", "A2", "C3", "G3", "C4", "E4"));
            add(TuningCatalog.createTuningWithStrings("Csus2 Modal", "C2", "G2", "C3", "G3", "C4", "D4"));
            add(TuningCatalog.createTuningWithStrings("Csus4 Modal", "C2", "G2", "C3", "G3", "C4", "F4"));
            add(TuningCatalog.createTuningWithStrings("C15 Modal", "C2", "G2", "D3", "G3", "C4", "D4"));
            add(TuningCatalog.createTuningWithStrings("Dsus2 Modal", "D2", "A2", "D3", "E3", "A3", "D4"));
            add(TuningCatalog.createTuningWithStrings("Dsus4 Modal", "D2", "A2", "D3", "G3", "A3", "D4"));
            add(TuningCatalog.createTuningWithStrings("Esus2 Modal", "E2", "A2", "E3", "F3", "B3", "E4"));
            add(TuningCatalog.createTuningWithStrings("Esus4 Modal", "E2", "A2", "E3", "A3", "B3", "E4"));
            add(TuningCatalog.createTuningWithStrings("Gsus2 Modal", "D2", "G2", "D3", "G3", "B3", "E4"));
            add(TuningCatalog.createTuningWithStrings("Gsus4 Modal", "D2", "G2", "D3", "G3", "A3", "D4"));
            add(TuningCatalog.createTuningWithStrings("E Modal", "D2", "G2", "D3", "G3", "C4", "D4"));
            add(TuningCatalog.createTuningWithStrings("G Modal", "E2", "B2", "E3", "E3", "B3", "E4"));
            add(TuningCatalog.createTuningWithStrings("B Modal", "G2", "G2", "D3", "G3", "B3", "D4"));
            add(TuningCatalog.createTuning("Extended Tunings"));
            add(TuningCatalog.createTuningWithStrings("Extended Dmaj7", "B1", "F2", "C3", "F3", "B3", "D4"));
            add(TuningCatalog.createTuningWithStrings("Extended Dmin7", "D2", "A2", "D3", "F3", "A3", "C4"));
            add(TuningCatalog.createTuningWithStrings("Extended Em7", "D2", "A2", "D3", "F3", "A3", "C4"));
            add(TuningCatalog.createTuningWithStrings("Extended G6", "E2", "B2", "D3", "G3", "B3", "E4"));
            add(TuningCatalog.createTuningWithStrings("Extended G7", "D2", "G2", "D3", "G3", "B3", "E4"));
            add(TuningCatalog.createTuningWithStrings("Extended G7 (Alt.)", "D2", "G2", "D3", "G3", "B3", "F4"));
            add(TuningCatalog.createTuningWithStrings("Extended G7 (Alt. 2)", "D2", "G2", "D3", "F3", "B3", "D4"));
            add(TuningCatalog.createTuningWithStrings("Extended G13", "F2", "G2", "D3", "G3", "B3", "D4"));
            add(TuningCatalog.createTuningWithStrings("Extended Cmin7", "F2", "G2", "D3", "G3", "B3", "E4"));
            add(TuningCatalog.createTuningWithStrings("Extended Cmaj7", "C2", "G2", "C3", "G3", "A♯3", "D♯4"));
            // Last label: the group under it runs to the end of the list, so an entry appended
            // after these falls under it unless a new label is added first.
            add(TuningCatalog.createTuning("Other Tunings"));
            add(TuningCatalog.createTuningWithStrings("All fourths", "C2", "G2", "C3", "G3", "B3", "E4"));
            add(TuningCatalog.createTuningWithStrings("All fifths", "E2", "A2", "D3", "G3", "C4", "F4"));
            add(TuningCatalog.createTuningWithStrings("Low C", "C2", "G2", "D3", "A3", "E4", "G4"));
            add(TuningCatalog.createTuningWithStrings("Dad,Gad", "C2", "G2", "D3", "G3", "A3", "D4"));
            add(TuningCatalog.createTuningWithStrings("Gorac", "D2", "A2", "D3", "G3", "A3", "D4"));
            add(TuningCatalog.createTuningWithStrings("Flamenco", "B1", "G2", "D3", "G3", "A3", "E4"));
            add(TuningCatalog.createTuningWithStrings("Irish", "D2", "A2", "D3", "F♯3", "B3", "E4"));
            add(TuningCatalog.createTuningWithStrings("Nashville", "D2", "A2", "D3", "G3", "A3", "D4"));
            // Lists the same six notes as Gorac, Nashville, Guitarlele and Dsus4 Modal; each stays
            // a separate entry under its own name.
            add(TuningCatalog.createTuningWithStrings("DADGAD", "D2", "A2", "D3", "G3", "A3", "D4"));
            add(TuningCatalog.createTuningWithStrings("Guitarlele", "D2", "A2", "D3", "G3", "A3", "D4"));
        }
    };
}
