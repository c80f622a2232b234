/*
 * Builds fixed bass tuning presets when the class loads. There are four group lists, for 4-, 5-,
 * 6- and 7-string basses, and each tuning is made by TuningCatalog.createTuningWithStrings from a
 * label and one note name per string, lowest string first. A fifth list puts a header entry before
 * each group. All five lists are anonymous ArrayList subclasses whose lookup and removal methods
 * answer only for TuningType arguments. The static getters and ACCESSOR hand out these same shared
 * list objects.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.zenbelio.guitartunerpro.entities.TuningType;

import java.util.ArrayList;

public abstract class BassTuningPresets {

    /**
     * Eight 4-string presets, each labelled "Bass 4-string: " followed by the preset name.
     */
    public static final ArrayList FOUR_STRING_TUNINGS = new ArrayList() {
        {
            // The builder only joins the two strings, giving the label "Bass 4-string: Standard".
            add(TuningCatalog.createTuningWithStrings(new StringBuilder("Bass 4-string: ").append("Standard").toString(), "E1",
                                                                                                                      "A1",
                                                                                                                      "D2",
                                                                                                                      "G2"));
            // Only the lowest string changes from Standard, from E1 down to D1.
            add(TuningCatalog.createTuningWithStrings(new StringBuilder("Bass 4-string: ").append("Drop D").toString(), "D1",
                                                                                                                        "A1",
                                                                                                                        "D2",
                                                                                                                        "G2"));
            // The lowest string goes to C1 while the other three stay at A1, D2 and G2.
            add(TuningCatalog.createTuningWithStrings(new StringBuilder("Bass 4-string: ").append("Drop C").toString(), "C1",
                                                                                                                        "A1",
                                                                                                                        "D2",
                                                                                                                        "G2"));
            // The lowest string goes to B0, in the octave below the other three.
            add(TuningCatalog.createTuningWithStrings(new StringBuilder("Bass 4-string: ").append("Drop B").toString(), "B0",
                                                                                                                        "A1",
                                                                                                                        "D2",
                                                                                                                        "G2"));
            // Each Standard note has the flat sign appended, putting every string a half step
            // lower.
            add(TuningCatalog.createTuningWithStrings(new StringBuilder("Bass 4-string: ").append("Half step").toString(), "E1\u266d",
                                                                                                                        "A1\u266d",
                                                                                                                        "D2\u266d",
                                                                                                                        "G2\u266d"));
            // Each string sits two half steps below Standard: E1 to D1, A1 to G1, D2 to C2 and G2
            // to F2.
            add(TuningCatalog.createTuningWithStrings(new StringBuilder("Bass 4-string: ").append("Full step").toString(), "D1",
                                                                                                                        "G1",
                                                                                                                        "C2",
                                                                                                                        "F2"));
            // The top two strings rise to E2 and A2, repeating the low E and A an octave higher.
            add(TuningCatalog.createTuningWithStrings(new StringBuilder("Bass 4-string: ").append("Open A").toString(), "E1",
                                                                                                                         "A1",
                                                                                                                         "E2",
                                                                                                                         "A2"));
            // The four strings spell an E major chord: E, B, E and G with the sharp sign.
            add(TuningCatalog.createTuningWithStrings(new StringBuilder("Bass 4-string: ").append("Open E").toString(), "E1",
                                                                                                                         "B1",
                                                                                                                         "E2",
                                                                                                                         "G2\u266f"));
        }

        // Typed overload. The call on super goes straight to ArrayList's contains, so it does not
        // loop back into the override below.
        public boolean contains(com.zenbelio.guitartunerpro.entities.TuningType TuningType) {
            return super.contains(TuningType);
        }

        @Override
        public final int size() {
            return super.size();
        }

        public int indexOf(com.zenbelio.guitartunerpro.entities.TuningType TuningType) {
            return super.indexOf(TuningType);
        }

        @Override
        public final boolean contains(Object o) {
            // Any other type fails the instanceof test, and so does null, so contains(null)
            // returns false even if a null had been added.
            if (!(o instanceof com.zenbelio.guitartunerpro.entities.TuningType)) {
                return false;
            }
            // The cast selects the typed overload at compile time, and that overload ends in
            // ArrayList's own search.
            return contains((com.zenbelio.guitartunerpro.entities.TuningType) o);
        }

        public int lastIndexOf(com.zenbelio.guitartunerpro.entities.TuningType TuningType) {
            return super.lastIndexOf(TuningType);
        }

        public boolean remove(com.zenbelio.guitartunerpro.entities.TuningType TuningType) {
            return super.remove(TuningType);
        }

        @Override
        public final int indexOf(Object o) {
            // Foreign types and null give -1, ArrayList's value for "not found".
            if (!(o instanceof com.zenbelio.guitartunerpro.entities.TuningType)) {
                return -1;
            }
            return indexOf((com.zenbelio.guitartunerpro.entities.TuningType) o);
        }

        @Override
        public final int lastIndexOf(Object o) {
            if (!(o instanceof com.zenbelio.guitartunerpro.entities.TuningType)) {
                return -1;
            }
            return lastIndexOf((com.zenbelio.guitartunerpro.entities.TuningType) o);
        }

        @Override
        public final boolean remove(Object o) {
            // A foreign object or null returns false and leaves the list unchanged.
            if (!(o instanceof com.zenbelio.guitartunerpro.entities.TuningType)) {
                return false;
            }
            // This resolves to removal by value, never ArrayList's remove(int) by position,
            // because a TuningType is passed.
            return remove((com.zenbelio.guitartunerpro.entities.TuningType) o);
        }
    };

    /**
     * Five 5-string presets, with the same TuningType-only lookups as the 4-string list.
     */
    public static final ArrayList FIVE_STRING_TUNINGS = new ArrayList() {
        {
            // A low B0 added below the four-string Standard notes.
            add(TuningCatalog.createTuningWithStrings(new StringBuilder("Bass 5-string: ").append("Standard").toString(), "B0",
                                                                                                                           "E1",
                                                                                                                           "A1",
                                                                                                                           "D2",
                                                                                                                           "G2"));
            // All five strings a fourth apart, from A1 up to F3.
            add(TuningCatalog.createTuningWithStrings(new StringBuilder("Bass 5-string: ").append("Tenor Standard").toString(), "A1",
                                                                                                                                 "D2",
                                                                                                                                 "G2",
                                                                                                                                 "C3",
                                                                                                                                 "F3"));
            // The four-string Standard notes with a high C3 added on top.
            add(TuningCatalog.createTuningWithStrings(new StringBuilder("Bass 5-string: ").append("Standard C").toString(), "E1",
                                                                                                                              "A1",
                                                                                                                              "D2",
                                                                                                                              "G2",
                                                                                                                              "C3"));
            // A fifth from A1 up to E2, then fourths from E2 up to G3.
            add(TuningCatalog.createTuningWithStrings(new StringBuilder("Bass 5-string: ").append("Drop A").toString(), "A1",
                                                                                                                            "E2",
                                                                                                                            "A2",
                                                                                                                            "D3",
                                                                                                                            "G3"));
            // The label lists the five notes in order, starting with F-sharp.
            add(TuningCatalog.createTuningWithStrings(new StringBuilder("Bass 5-string: ").append("F\u266F B E A D").toString(), "F1\u266f",
                                                                                                                            "B1",
                                                                                                                            "E2",
                                                                                                                            "A2",
                                                                                                                            "D3"));
        }

        public boolean contains(com.zenbelio.guitartunerpro.entities.TuningType TuningType) {
            return super.contains(TuningType);
        }

        @Override
        public final int size() {
            return super.size();
        }

        public int indexOf(com.zenbelio.guitartunerpro.entities.TuningType TuningType) {
            return super.indexOf(TuningType);
        }

        @Override
        public final boolean contains(Object o) {
            if (!(o instanceof com.zenbelio.guitartunerpro.entities.TuningType)) {
                return false;
            }
            return contains((com.zenbelio.guitartunerpro.entities.TuningType) o);
        }

        public int lastIndexOf(com.zenbelio.guitartunerpro.entities.TuningType TuningType) {
            return super.lastIndexOf(TuningType);
        }

        public boolean remove(com.zenbelio.guitartunerpro.entities.TuningType TuningType) {
            return super.remove(TuningType);
        }

        @Override
        public final int indexOf(Object o) {
            if (!(o instanceof com.zenbelio.guitartunerpro.entities.TuningType)) {
                return -1;
            }
            return indexOf((com.zenbelio.guitartunerpro.entities.TuningType) o);
        }

        @Override
        public final int lastIndexOf(Object o) {
            if (!(o instanceof com.zenbelio.guitartunerpro.entities.TuningType)) {
                return -1;
            }
            return lastIndexOf((com.zenbelio.guitartunerpro.entities.TuningType) o);
        }

        @Override
        public final boolean remove(Object o) {
            if (!(o instanceof com.zenbelio.guitartunerpro.entities.TuningType)) {
                return false;
            }
            return remove((com.zenbelio.guitartunerpro.entities.TuningType) o);
        }
    };

    /**
     * Three 6-string presets, each with six note names.
     */
    public static final ArrayList SIX_STRING_TUNINGS = new ArrayList() {
        {
            // The 5-string Standard notes with a high C3 added on top.
            add(TuningCatalog.createTuningWithStrings(new StringBuilder("Bass 6-string: ").append("Standard").toString(), "B0",
                                                                                                                           "E1",
                                                                                                                           "A1",
                                                                                                                           "D2",
                                                                                                                           "G2",
                                                                                                                           "C3"));
            // Six strings in fourths, from E1 up to F3.
            add(TuningCatalog.createTuningWithStrings(new StringBuilder("Bass 6-string: ").append("E A D G C F").toString(), "E1",
                                                                                                                                 "A1",
                                                                                                                                 "D2",
                                                                                                                                 "G2",
                                                                                                                                 "C3",
                                                                                                                                 "F3"));
            // The 5-string F-sharp preset with a G3 added on top.
            add(TuningCatalog.createTuningWithStrings(new StringBuilder("Bass 6-string: ").append("F\u266F B E A D G").toString(), "F1\u266f",
                                                                                                                                   "B1",
                                                                                                                                   "E2",
                                                                                                                                   "A2",
                                                                                                                                   "D3",
                                                                                                                                   "G3"));
        }

        public boolean contains(com.zenbelio.guitartunerpro.entities.TuningType TuningType) {
            return super.contains(TuningType);
        }

        @Override
        public final int size() {
            return super.size();
        }

        public int indexOf(com.zenbelio.guitartunerpro.entities.TuningType TuningType) {
            return super.indexOf(TuningType);
        }

        @Override
        public final boolean contains(Object o) {
            if (!(o instanceof com.zenbelio.guitartunerpro.entities.TuningType)) {
                return false;
            }
            return contains((com.zenbelio.guitartunerpro.entities.TuningType) o);
        }

        public int lastIndexOf(com.zenbelio.guitartunerpro.entities.TuningType TuningType) {
            return super.lastIndexOf(TuningType);
        }

        public boolean remove(com.zenbelio.guitartunerpro.entities.TuningType TuningType) {
            return super.remove(TuningType);
        }

        @Override
        public final int indexOf(Object o) {
            if (!(o instanceof com.zenbelio.guitartunerpro.entities.TuningType)) {
                return -1;
            }
            return indexOf((com.zenbelio.guitartunerpro.entities.TuningType) o);
        }

        @Override
        public final int lastIndexOf(Object o) {
            if (!(o instanceof com.zenbelio.guitartunerpro.entities.TuningType)) {
                return -1;
            }
            return lastIndexOf((com.zenbelio.guitartunerpro.entities.TuningType) o);
        }

        @Override
        public final boolean remove(Object o) {
            if (!(o instanceof com.zenbelio.guitartunerpro.entities.TuningType)) {
                return false;
            }
            return remove((com.zenbelio.guitartunerpro.entities.TuningType) o);
        }
    };

    /**
     * A single 7-string preset.
     */
    public static final ArrayList SEVEN_STRING_TUNINGS = new ArrayList() {
        {
            // Starts at F-sharp 0, a fourth below B0, and rises in fourths to C3.
            add(TuningCatalog.createTuningWithStrings(new StringBuilder("Bass 7-string: ").append("Standard").toString(), "F\u266f0",
                                                                                                                           "B0",
                                                                                                                           "E1",
                                                                                                                           "A1",
                                                                                                                           "D2",
                                                                                                                           "G2",
                                                                                                                           "C3"));
        }

        public boolean contains(com.zenbelio.guitartunerpro.entities.TuningType TuningType) {
            return super.contains(TuningType);
        }

        @Override
        public final int size() {
            return super.size();
        }

        public int indexOf(com.zenbelio.guitartunerpro.entities.TuningType TuningType) {
            return super.indexOf(TuningType);
        }

        @Override
        public final boolean contains(Object o) {
            if (!(o instanceof com.zenbelio.guitartunerpro.entities.TuningType)) {
                return false;
            }
            return contains((com.zenbelio.guitartunerpro.entities.TuningType) o);
        }

        public int lastIndexOf(com.zenbelio.guitartunerpro.entities.TuningType TuningType) {
            return super.lastIndexOf(TuningType);
        }

        public boolean remove(com.zenbelio.guitartunerpro.entities.TuningType TuningType) {
            return super.remove(TuningType);
        }

        @Override
        public final int indexOf(Object o) {
            if (!(o instanceof com.zenbelio.guitartunerpro.entities.TuningType)) {
                return -1;
            }
            return indexOf((com.zenbelio.guitartunerpro.entities.TuningType) o);
        }

        @Override
        public final int lastIndexOf(Object o) {
            if (!(o instanceof com.zenbelio.guitartunerpro.entities.TuningType)) {
                return -1;
            }
            return lastIndexOf((com.zenbelio.guitartunerpro.entities.TuningType) o);
        }

        @Override
        public final boolean remove(Object o) {
            if (!(o instanceof com.zenbelio.guitartunerpro.entities.TuningType)) {
                return false;
            }
            return remove((com.zenbelio.guitartunerpro.entities.TuningType) o);
        }
    };

    // Section headers followed by the tunings of each bass type
    public static final ArrayList ALL_TUNINGS = new ArrayList() {
        {
            // Each header is built by createTuning from the bare group label alone and is followed
            // by that group's presets. That gives 1+8, 1+5, 1+3 and 1+1 entries, 21 in all, with
            // the 5-string header at index 9.
            add(TuningCatalog.createTuning("Bass 4-string"));
            // This list is declared after the four group lists, and static fields initialize in
            // source order, so those lists are already filled here. Placed above them, these
            // getters would return null and addAll(null) would throw while the class loads.
            addAll(BassTuningPresets.getFourStringTunings());
            add(TuningCatalog.createTuning("Bass 5-string"));
            // addAll copies the references, so these entries are the same objects as in the group
            // list, but removing an entry from one list does not remove it from the other.
            addAll(BassTuningPresets.getFiveStringTunings());
            add(TuningCatalog.createTuning("Bass 6-string"));
            addAll(BassTuningPresets.getSixStringTunings());
            add(TuningCatalog.createTuning("Bass 7-string"));
            addAll(BassTuningPresets.getSevenStringTunings());
        }

        public boolean contains(com.zenbelio.guitartunerpro.entities.TuningType TuningType) {
            return super.contains(TuningType);
        }

        @Override
        public final int size() {
            return super.size();
        }

        public int indexOf(com.zenbelio.guitartunerpro.entities.TuningType TuningType) {
            return super.indexOf(TuningType);
        }

        @Override
        public final boolean contains(Object o) {
            if (!(o instanceof com.zenbelio.guitartunerpro.entities.TuningType)) {
                return false;
            }
            return contains((com.zenbelio.guitartunerpro.entities.TuningType) o);
        }

        public int lastIndexOf(com.zenbelio.guitartunerpro.entities.TuningType TuningType) {
            return super.lastIndexOf(TuningType);
        }

        public boolean remove(com.zenbelio.guitartunerpro.entities.TuningType TuningType) {
            return super.remove(TuningType);
        }

        @Override
        public final int indexOf(Object o) {
            if (!(o instanceof com.zenbelio.guitartunerpro.entities.TuningType)) {
                return -1;
            }
            return indexOf((com.zenbelio.guitartunerpro.entities.TuningType) o);
        }

        @Override
        public final int lastIndexOf(Object o) {
            if (!(o instanceof com.zenbelio.guitartunerpro.entities.TuningType)) {
                return -1;
            }
            return lastIndexOf((com.zenbelio.guitartunerpro.entities.TuningType) o);
        }

        @Override
        public final boolean remove(Object o) {
            if (!(o instanceof com.zenbelio.guitartunerpro.entities.TuningType)) {
                return false;
            }
            return remove((com.zenbelio.guitartunerpro.entities.TuningType) o);
        }
    };

    /**
     * A single shared instance that reaches the same lists as the static getters.
     */
    public static final BassTuningAccessor ACCESSOR = new BassTuningAccessor((DefaultConstructorMarker) null);

    public static final class BassTuningAccessor {
        /**
         * The marker argument is not read; the call only chains to the no-argument constructor.
         */
        public BassTuningAccessor(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Each accessor method returns the static field itself, so a change made through one route
         * is seen through the other.
         */
        public final ArrayList getAllTunings() {
            return BassTuningPresets.getAllTunings();
        }

        public final ArrayList getFourStringTunings() {
            return BassTuningPresets.getFourStringTunings();
        }

        public final ArrayList getFiveStringTunings() {
            return BassTuningPresets.getFiveStringTunings();
        }

        public final ArrayList getSixStringTunings() {
            return BassTuningPresets.getSixStringTunings();
        }

        public final ArrayList getSevenStringTunings() {
            return BassTuningPresets.getSevenStringTunings();
        }

        public BassTuningAccessor() {
        }
    }

    /**
     * Callers get the live shared list, not a copy, so anything added to it is seen by every later
     * caller.
     */
    public static final ArrayList getAllTunings() {
        return ALL_TUNINGS;
    }

    public static final ArrayList getFourStringTunings() {
        return FOUR_STRING_TUNINGS;
    }

    public static final ArrayList getFiveStringTunings() {
        return FIVE_STRING_TUNINGS;
    }

    public static final ArrayList getSixStringTunings() {
        return SIX_STRING_TUNINGS;
    }

    public static final ArrayList getSevenStringTunings() {
        return SEVEN_STRING_TUNINGS;
    }
}
