/*
 * Static catalog of twelve-name note lists for several naming systems, with C or its counterpart
 * at index 0 and one semitone per step, so the same index names the same pitch in every list. When
 * the class loads, statics are set in textual order: the note lists first, then the static block,
 * which uses NotationCatalog's builders to fill notations. notations ends up holding four
 * NoteNotation groups, each a list of NoteNotationItem entries that pair a display label with one
 * of the shared lists. Every builder and getter hands out the static ArrayList instances
 * themselves.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public abstract class NoteCatalog {
    /**
     * The null argument picks the marker constructor, which only delegates to the no-argument one;
     * the static block passes this instance to the static builder helpers.
     */
    public static final NotationCatalog notationCatalog = new NotationCatalog(null);
    /**
     * After class loading, holds four groups in this order: English, Solfège, Northern European,
     * India.
     */
    public static final ArrayList notations = new ArrayList();
    /**
     * Mixed spelling: sharps at positions 1 and 6, flats at 3, 8 and 10.
     */
    public static final ArrayList englishMixedNotes = CollectionsKt.arrayListOf(new String[]{"C", "C" + '\u266f', "D", "E" + '\u266d', "E", "F", "F" + '\u266f', "G", "A" + '\u266d', "A", "B" + '\u266d', "B"});
    public static final ArrayList englishSharpNotes = CollectionsKt.arrayListOf(new String[]{"C", "C" + '\u266f', "D", "D" + '\u266f', "E", "F", "F" + '\u266f', "G", "G" + '\u266f', "A", "A" + '\u266f', "B"});
    public static final ArrayList englishFlatNotes = CollectionsKt.arrayListOf(new String[]{"C", "D" + '\u266d', "D", "E" + '\u266d', "E", "F", "G" + '\u266d', "G", "A" + '\u266d', "A", "B" + '\u266d', "B"});
    public static final ArrayList solfegeSharpNotes = CollectionsKt.arrayListOf(new String[]{"Do", "Do" + '\u266f', "Re", "Re" + '\u266f', "Mi", "Fa", "Fa" + '\u266f', "Sol", "Sol" + '\u266f', "La", "La" + '\u266f', "Si"});
    public static final ArrayList solfegeFlatNotes = CollectionsKt.arrayListOf(new String[]{"Do", "Re" + '\u266d', "Re", "Mi" + '\u266d', "Mi", "Fa", "Sol" + '\u266d', "Sol", "La" + '\u266d', "La", "Si" + '\u266d', "Si"});
    public static final ArrayList utSharpNotes = CollectionsKt.arrayListOf(new String[]{"Ut", "Ut" + '\u266f', "Re", "Re" + '\u266f', "Mi", "Fa", "Fa" + '\u266f', "Sol", "Sol" + '\u266f', "La", "La" + '\u266f', "Si"});
    public static final ArrayList utFlatNotes = CollectionsKt.arrayListOf(new String[]{"Ut", "Re" + '\u266d', "Re", "Mi" + '\u266d', "Mi", "Fa", "Sol" + '\u266d', "Sol", "La" + '\u266d', "La", "Si" + '\u266d', "Si"});
    /**
     * Chromatic syllables with raised forms Di, Ri, Fi, Si and Li at the five accidental positions
     * 1, 3, 6, 8 and 10.
     */
    public static final ArrayList diNotes = CollectionsKt.arrayListOf(new String[]{"Do", "Di", "Re", "Ri", "Mi", "Fa", "Fi", "Sol", "Si", "La", "Li", "Ti"});
    /**
     * Lowered counterpart of diNotes: Ra, Me, Se, Le and Te fill the same five accidental
     * positions.
     */
    public static final ArrayList raNotes = CollectionsKt.arrayListOf(new String[]{"Do", "Ra", "Re", "Me", "Mi", "Fa", "Se", "Sol", "Le", "La", "Te", "Ti"});
    /**
     * Sharps use the -is suffix, and position 11 is H.
     */
    public static final ArrayList germanSharpNotes = CollectionsKt.arrayListOf(new String[]{"C", "Cis", "D", "Dis", "E", "F", "Fis", "G", "Gis", "A", "Ais", "H"});
    /**
     * Flats use -es forms, with B at position 10 and H at position 11.
     */
    public static final ArrayList germanFlatNotes = CollectionsKt.arrayListOf(new String[]{"C", "Des", "D", "Es", "E", "F", "Ges", "G", "As", "A", "B", "H"});
    /**
     * Same as englishMixedNotes except positions 10 and 11, which are B and H.
     */
    public static final ArrayList northernEuropeanNotes = CollectionsKt.arrayListOf(new String[]{"C", "C" + '\u266f', "D", "E" + '\u266d', "E", "F", "F" + '\u266f', "G", "A" + '\u266d', "A", "B", "H"});
    /**
     * Letter case separates entries that share a letter, for example r at 1 and R at 2.
     */
    public static final ArrayList indianNotes = CollectionsKt.arrayListOf(new String[]{"S", "r", "R", "g", "G", "m", "M", "P", "d", "D", "n", "N"});

    /**
     * Groups the items of one notation family under a single name; equality and hashing use both
     * fields.
     */
    public static final class NoteNotation {
        public final String notation;
        public final ArrayList items;

        public NoteNotation(String notation, ArrayList items) {
            // Rejects null arguments with an exception here, so the getters, equals and hashCode
            // can use both fields without null checks.
            Intrinsics.checkNotNullParameter(notation, "notation");
            Intrinsics.checkNotNullParameter(items, "items");
            this.notation = notation;
            this.items = items;
        }


        public final ArrayList getItems() {
            return items;
        }

        public final String getNotation() {
            return this.notation;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NoteNotation)) {
                return false;
            }
            NoteNotation noteNotation = (NoteNotation) obj;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals; for lists
            // this compares elements in order.
            if (!Intrinsics.areEqual(this.notation, noteNotation.notation)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.items, noteNotation.items)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the same two fields as equals, so equal groups get equal hashes.
            return (this.notation.hashCode() * 31) + this.items.hashCode();
        }

        @Override
        public String toString() {
            return "NoteNotation(notation=" + this.notation + ", items=" + this.items + ")";
        }
    }

    /**
     * One choosable naming: a display label and the note list shown for it, compared by value.
     */
    public static final class NoteNotationItem {
        public final String name;
        public final ArrayList notes;

        public NoteNotationItem(String name, ArrayList notes) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(notes, "notes");
            this.name = name;
            this.notes = notes;
        }

        public final String getName() {
            return this.name;
        }

        public final ArrayList getNotes() {
            return this.notes;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NoteNotationItem)) {
                return false;
            }
            NoteNotationItem noteNotationItem = (NoteNotationItem) obj;
            if (!Intrinsics.areEqual(this.name, noteNotationItem.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.notes, noteNotationItem.notes)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Same 31-multiplier scheme as NoteNotation, consistent with equals.
            return (this.name.hashCode() * 31) + this.notes.hashCode();
        }

        @Override
        public String toString() {
            return "NoteNotationItem(name=" + this.name + ", notes=" + this.notes + ")";
        }
    }

    /**
     * Holds no state. Its static get...Notations methods take an instance only to call the
     * matching build method, and its instance getters forward to NoteCatalog's static getters.
     */
    public static final class NotationCatalog {
        public NotationCatalog() {
        }

        public NotationCatalog(DefaultConstructorMarker marker) {
            this();
        }

        public static final ArrayList getEnglishNotations(NotationCatalog catalog) {
            return catalog.buildEnglishNotations();
        }

        public static final ArrayList getIndianNotations(NotationCatalog catalog) {
            return catalog.buildIndianNotations();
        }

        public static final ArrayList getNorthernEuropeanNotations(NotationCatalog catalog) {
            return catalog.buildNorthernEuropeanNotations();
        }

        public static final ArrayList getSolfegeNotations(NotationCatalog catalog) {
            return catalog.buildSolfegeNotations();
        }

        public final ArrayList getEnglishMixedNotes() {
            return NoteCatalog.getEnglishMixedNotes();
        }

        public final ArrayList getEnglishFlatNotes() {
            return NoteCatalog.getEnglishFlatNotes();
        }

        public final ArrayList getEnglishSharpNotes() {
            return NoteCatalog.getEnglishSharpNotes();
        }

        public final ArrayList getIndianNotes() {
            return NoteCatalog.getIndianNotes();
        }

        public final ArrayList getNorthernEuropeanNotes() {
            return NoteCatalog.getNorthernEuropeanNotes();
        }

        public final ArrayList getGermanSharpNotes() {
            return NoteCatalog.getGermanSharpNotes();
        }

        public final ArrayList getGermanFlatNotes() {
            return NoteCatalog.getGermanFlatNotes();
        }

        public final ArrayList getNoteNotations() {
            return NoteCatalog.getNotations();
        }

        public final ArrayList getSolfegeFlatNotes() {
            return NoteCatalog.getSolfegeFlatNotes();
        }

        public final ArrayList getSolfegeSharpNotes() {
            return NoteCatalog.getSolfegeSharpNotes();
        }

        public final ArrayList getUtFlatNotes() {
            return NoteCatalog.getUtFlatNotes();
        }

        public final ArrayList getUtSharpNotes() {
            return NoteCatalog.getUtSharpNotes();
        }

        public final ArrayList getRaNotes() {
            return NoteCatalog.getRaNotes();
        }

        public final ArrayList getDiNotes() {
            return NoteCatalog.getDiNotes();
        }

        /**
         * Each call returns a new outer list, but the note lists inside are the shared static
         * ones. Labels add the sharp or flat sign in parentheses, for example English (♯).
         */
        public final ArrayList buildEnglishNotations() {
            ArrayList arrayList = new ArrayList();
            arrayList.add(new NoteNotationItem("English", getEnglishMixedNotes()));
            arrayList.add(new NoteNotationItem("English (" + '\u266f' + ')', getEnglishSharpNotes()));
            arrayList.add(new NoteNotationItem("English (" + '\u266d' + ')', getEnglishFlatNotes()));
            return arrayList;
        }

        /**
         * A single item, so this group offers one choice.
         */
        public final ArrayList buildIndianNotations() {
            ArrayList arrayList = new ArrayList();
            arrayList.add(new NoteNotationItem("Indian Notation", getIndianNotes()));
            return arrayList;
        }

        /**
         * Order: -es flats, -is sharps, then the list that uses B and H.
         */
        public final ArrayList buildNorthernEuropeanNotations() {
            ArrayList arrayList = new ArrayList();
            arrayList.add(new NoteNotationItem("Northern European (-es)", getGermanFlatNotes()));
            arrayList.add(new NoteNotationItem("Northern European (-is)", getGermanSharpNotes()));
            arrayList.add(new NoteNotationItem("Northern European", getNorthernEuropeanNotes()));
            return arrayList;
        }

        /**
         * Six items: sharp and flat fixed do, the Ut lists under French labels, then the raised
         * and lowered moveable-do lists.
         */
        public final ArrayList buildSolfegeNotations() {
            ArrayList arrayList = new ArrayList();
            arrayList.add(new NoteNotationItem("Fixed Do Solfège (" + '\u266f' + ')', getSolfegeSharpNotes()));
            arrayList.add(new NoteNotationItem("Fixed Do Solfège (" + '\u266d' + ')', getSolfegeFlatNotes()));
            arrayList.add(new NoteNotationItem("French (" + '\u266f' + ')', getUtSharpNotes()));
            arrayList.add(new NoteNotationItem("French (" + '\u266d' + ')', getUtFlatNotes()));
            arrayList.add(new NoteNotationItem("Moveable Do Solfèfe (Raised)", getDiNotes()));
            arrayList.add(new NoteNotationItem("Moveable Do Solfèfe (Lowerd)", getRaNotes()));
            return arrayList;
        }
    }

    /**
     * Returns the live static list, so a change made through it is seen by every item that shares
     * it.
     */
    public static final ArrayList getEnglishMixedNotes() {
        return englishMixedNotes;
    }

    public static final ArrayList getEnglishFlatNotes() {
        return englishFlatNotes;
    }

    public static final ArrayList getEnglishSharpNotes() {
        return englishSharpNotes;
    }

    public static final ArrayList getIndianNotes() {
        return indianNotes;
    }

    public static final ArrayList getNorthernEuropeanNotes() {
        return northernEuropeanNotes;
    }

    public static final ArrayList getGermanSharpNotes() {
        return germanSharpNotes;
    }

    public static final ArrayList getGermanFlatNotes() {
        return germanFlatNotes;
    }

    /**
     * Filled once by the static block; code running during class loading before that block would
     * see it empty.
     */
    public static final ArrayList getNotations() {
        return notations;
    }

    public static final ArrayList getSolfegeFlatNotes() {
        return solfegeFlatNotes;
    }

    public static final ArrayList getSolfegeSharpNotes() {
        return solfegeSharpNotes;
    }

    public static final ArrayList getUtFlatNotes() {
        return utFlatNotes;
    }

    public static final ArrayList getUtSharpNotes() {
        return utSharpNotes;
    }

    public static final ArrayList getRaNotes() {
        return raNotes;
    }

    public static final ArrayList getDiNotes() {
        return diNotes;
    }

    static {
        // Must stay after every note list field, because statics run in textual order; moved above
        // them, the builders would store null lists and the item constructors would throw.
        notations.add(new NoteNotation("English", NotationCatalog.getEnglishNotations(notationCatalog)));
        notations.add(new NoteNotation("Solfège", NotationCatalog.getSolfegeNotations(notationCatalog)));
        notations.add(new NoteNotation("Northern European", NotationCatalog.getNorthernEuropeanNotations(notationCatalog)));
        notations.add(new NoteNotation("India", NotationCatalog.getIndianNotations(notationCatalog)));
    }
}
