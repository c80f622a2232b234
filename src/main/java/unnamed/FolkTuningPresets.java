/*
 * Builds fixed tuning presets for six instruments as static raw ArrayLists that are filled when
 * the class loads. An allPresets list then copies them in a fixed order, with a header entry
 * before each group. Every list is an anonymous ArrayList subclass whose lookups that take an
 * Object first check for TuningType, then reach the plain ArrayList code through helper methods.
 * All callers share one set of lists that any of them can change. Static fields initialise top to
 * bottom, so allPresets must come after the lists it copies.
 */
package unnamed;

import com.zenbelio.guitartunerpro.entities.TuningType;

import java.util.ArrayList;

/**
 * Contains string instrument tuning based on instrument.
 */
public abstract class FolkTuningPresets {

    /**
     * Get all the possible tuning types list.
     */
    public static final ArrayList getAllPresets() {
        // Returns the shared static list itself, not a copy, so a change made by one caller is
        // seen by every other caller.
        return allPresets;
    }

    /**
     * Each getter below returns its shared list directly; the lists are raw ArrayLists, so callers
     * must cast elements to TuningType.
     */
    public static final ArrayList getBalalaikaPresets() {
        // Reads the field at call time; if called during class initialisation before that field's
        // initialiser has run, it returns null.
        return balalaikaPresets;
    }

    public static final ArrayList getBanjoPresets() {
        // Holds two entries until a caller changes the shared list, so getBanjoPresets().size()
        // starts at 2.
        return banjoPresets;
    }

    public static final ArrayList getMandobassPresets() {
        // Starts with one entry, so get(0) is the only valid index and get(1) throws
        // IndexOutOfBoundsException.
        return mandobassPresets;
    }

    public static final ArrayList getMandocelloPresets() {
        // Starts with two entries, at indexes 0 and 1.
        return mandocelloPresets;
    }

    public static final ArrayList getMandolaPresets() {
        // Starts with one entry, at index 0.
        return mandolaPresets;
    }

    public static final ArrayList getMandolinPresets() {
        // Starts with three entries; allPresets copies this list first, although it is declared
        // last of the six instrument lists.
        return mandolinPresets;
    }

    /**
     * One shared instance; its methods return the same list objects as the static getters.
     */
    public static final PresetAccessor accessor = new PresetAccessor();

    /**
     * One preset. Each list overrides the Object-taking lookups so that any argument that is not a
     * TuningType, null included, counts as absent: contains and remove give false, indexOf and
     * lastIndexOf give -1.
     */
    public static final ArrayList balalaikaPresets =
            new ArrayList() {
                {
                    // Preset names use the form "Instrument: Name"; each following note is one
                    // string, written as a letter plus an octave, such as "E4".
                    add(TuningCatalog.createTuningWithStrings("Balalaika: Standard", "E4", "E4", "A4"));
                }

                // These helpers reach the plain ArrayList versions through super; the final
                // overrides below call them only after the type check.
                public boolean containsTuningType(TuningType element) {
                    // The field's declared type is ArrayList, so outside code cannot call these
                    // helpers directly; only the overrides in this anonymous class use them.
                    return super.contains(element);
                }

                public int tuningCount() {
                    // Must call super.size(): calling size() here would go through the override
                    // back into tuningCount and recurse until the stack overflows.
                    return super.size();
                }

                public int indexOfTuning(TuningType element) {
                    // Returns the first position whose element equals the argument, or -1; with
                    // only the Standard preset stored, passing that object gives 0.
                    return super.indexOf(element);
                }

                // null fails instanceof, so contains(null) is false even if a null element was
                // added.
                @Override
                public final boolean contains(Object obj) {
                    // A name string such as "Balalaika: Standard" is not a TuningType, so contains
                    // with a name gives false; callers must pass the preset object.
                    if (!(obj instanceof TuningType)) {
                        return false;
                    }
                    return containsTuningType((TuningType) obj);
                }

                public int lastIndexOfTuning(TuningType element) {
                    // Searches from the end; with one stored element the result matches
                    // indexOfTuning.
                    return super.lastIndexOf(element);
                }

                public boolean removeTuning(TuningType element) {
                    // Removes only the first equal element and shifts any later elements down by
                    // one index.
                    return super.remove(element);
                }

                @Override
                public final int indexOf(Object obj) {
                    if (!(obj instanceof TuningType)) {
                        // -1 is also ArrayList's not-found value, so a caller cannot tell a wrong
                        // argument type from an absent preset.
                        return -1;
                    }
                    return indexOfTuning((TuningType) obj);
                }

                @Override
                public final int lastIndexOf(Object obj) {
                    if (!(obj instanceof TuningType)) {
                        // Same rule as indexOf: the type check comes before the cast.
                        return -1;
                    }
                    return lastIndexOfTuning((TuningType) obj);
                }

                // Only remove(Object) is filtered. remove(int) is inherited, so remove(0) still
                // deletes the element at index 0 and never reaches this check.
                @Override
                public final boolean remove(Object obj) {
                    if (!(obj instanceof TuningType)) {
                        // Returning false leaves the list unchanged, as ArrayList does for an
                        // element it does not hold.
                        return false;
                    }
                    return removeTuning((TuningType) obj);
                }

                // Always equals super.size(), reached through tuningCount.
                @Override
                public final int size() {
                    return tuningCount();
                }
            };
    /**
     * Two presets, four-string first: index 0 is the four-string preset, index 1 the five-string.
     * Lookups behave as in balalaikaPresets.
     */
    public static final ArrayList banjoPresets =
            new ArrayList() {
                {
                    add(TuningCatalog.createTuningWithStrings("Banjo 4-string: 4-string Standard", "C3", "G3", "D4", "A4"));
                    // Notes keep their argument order, so G4 comes first here although it is
                    // higher than the D3 after it.
                    add(TuningCatalog.createTuningWithStrings("Banjo 5-string: 5-string Standard", "G4", "D3", "G3", "B3", "D4"));
                }

                // All seven lists in this class repeat these helpers and five overrides, so a
                // change to the type filtering has to be copied into each one.
                public boolean containsTuningType(TuningType element) {
                    return super.contains(element);
                }

                public int tuningCount() {
                    return super.size();
                }

                public int indexOfTuning(TuningType element) {
                    return super.indexOf(element);
                }

                @Override
                public final boolean contains(Object obj) {
                    // Worked case: contains(getBanjoPresets().get(1)) is true, while
                    // contains(Integer.valueOf(1)) is false and no cast is attempted.
                    if (!(obj instanceof TuningType)) {
                        return false;
                    }
                    return containsTuningType((TuningType) obj);
                }

                public int lastIndexOfTuning(TuningType element) {
                    return super.lastIndexOf(element);
                }

                public boolean removeTuning(TuningType element) {
                    return super.remove(element);
                }

                @Override
                public final int indexOf(Object obj) {
                    if (!(obj instanceof TuningType)) {
                        return -1;
                    }
                    // Passing the five-string preset object returns 1.
                    return indexOfTuning((TuningType) obj);
                }

                @Override
                public final int lastIndexOf(Object obj) {
                    if (!(obj instanceof TuningType)) {
                        return -1;
                    }
                    // Differs from indexOf only when more than one element equals the argument.
                    return lastIndexOfTuning((TuningType) obj);
                }

                @Override
                public final boolean remove(Object obj) {
                    if (!(obj instanceof TuningType)) {
                        return false;
                    }
                    // Removing the four-string preset moves the five-string one from index 1 to 0,
                    // and size drops to 1.
                    return removeTuning((TuningType) obj);
                }

                @Override
                public final int size() {
                    // Returns 2 until the shared list is changed.
                    return tuningCount();
                }
            };
    /**
     * One eight-string preset; each note appears twice in a row, giving four pairs.
     */
    public static final ArrayList mandobassPresets =
            new ArrayList() {
                {
                    add(TuningCatalog.createTuningWithStrings("Mandobass: 8-string", "G1", "G1", "D2", "D2", "A2", "A2", "E3", "E3"));
                }

                public boolean containsTuningType(TuningType element) {
                    return super.contains(element);
                }

                public int tuningCount() {
                    return super.size();
                }

                public int indexOfTuning(TuningType element) {
                    return super.indexOf(element);
                }

                @Override
                public final boolean contains(Object obj) {
                    if (!(obj instanceof TuningType)) {
                        return false;
                    }
                    // The cast is reached only after instanceof succeeds, so an argument of the
                    // wrong type never raises ClassCastException.
                    return containsTuningType((TuningType) obj);
                }

                public int lastIndexOfTuning(TuningType element) {
                    return super.lastIndexOf(element);
                }

                public boolean removeTuning(TuningType element) {
                    return super.remove(element);
                }

                @Override
                public final int indexOf(Object obj) {
                    // Any argument that is not a TuningType, such as a String or a Number, stops
                    // here with -1.
                    if (!(obj instanceof TuningType)) {
                        return -1;
                    }
                    return indexOfTuning((TuningType) obj);
                }

                @Override
                public final int lastIndexOf(Object obj) {
                    if (!(obj instanceof TuningType)) {
                        return -1;
                    }
                    return lastIndexOfTuning((TuningType) obj);
                }

                @Override
                public final boolean remove(Object obj) {
                    if (!(obj instanceof TuningType)) {
                        return false;
                    }
                    return removeTuning((TuningType) obj);
                }

                @Override
                public final int size() {
                    // Returns 1 until the shared list is changed.
                    return tuningCount();
                }
            };
    /**
     * Two presets that share their first six notes and differ only in the last pair, A3 against
     * E4.
     */
    public static final ArrayList mandocelloPresets =
            new ArrayList() {
                {
                    add(TuningCatalog.createTuningWithStrings("Mandocello: Standard", "C2", "C2", "G2", "G2", "D3", "D3", "A3", "A3"));
                    add(TuningCatalog.createTuningWithStrings("Mandocello: Variant", "C2", "C2", "G2", "G2", "D3", "D3", "E4", "E4"));
                }

                public boolean containsTuningType(TuningType element) {
                    return super.contains(element);
                }

                public int tuningCount() {
                    return super.size();
                }

                public int indexOfTuning(TuningType element) {
                    return super.indexOf(element);
                }

                @Override
                public final boolean contains(Object obj) {
                    if (!(obj instanceof TuningType)) {
                        return false;
                    }
                    return containsTuningType((TuningType) obj);
                }

                public int lastIndexOfTuning(TuningType element) {
                    return super.lastIndexOf(element);
                }

                public boolean removeTuning(TuningType element) {
                    return super.remove(element);
                }

                @Override
                public final int indexOf(Object obj) {
                    if (!(obj instanceof TuningType)) {
                        return -1;
                    }
                    // Passing the Variant preset object gives 1.
                    return indexOfTuning((TuningType) obj);
                }

                @Override
                public final int lastIndexOf(Object obj) {
                    if (!(obj instanceof TuningType)) {
                        return -1;
                    }
                    // Searches from the end, so when two elements are equal the higher index is
                    // reported.
                    return lastIndexOfTuning((TuningType) obj);
                }

                @Override
                public final boolean remove(Object obj) {
                    if (!(obj instanceof TuningType)) {
                        return false;
                    }
                    // Removing Standard leaves Variant alone at index 0.
                    return removeTuning((TuningType) obj);
                }

                @Override
                public final int size() {
                    // Returns 2 until the shared list is changed.
                    return tuningCount();
                }
            };
    /**
     * One preset with the same paired pattern as mandocelloPresets.
     */
    public static final ArrayList mandolaPresets =
            new ArrayList() {
                {
                    // Each note is one octave above Mandocello Standard, with the same letter and
                    // an octave number raised by one: C2 to C3, G2 to G3, D3 to D4, A3 to A4.
                    add(TuningCatalog.createTuningWithStrings("Mandola: Standard", "C3", "C3", "G3", "G3", "D4", "D4", "A4", "A4"));
                }

                public boolean containsTuningType(TuningType element) {
                    return super.contains(element);
                }

                public int tuningCount() {
                    return super.size();
                }

                public int indexOfTuning(TuningType element) {
                    return super.indexOf(element);
                }

                @Override
                public final boolean contains(Object obj) {
                    if (!(obj instanceof TuningType)) {
                        return false;
                    }
                    return containsTuningType((TuningType) obj);
                }

                public int lastIndexOfTuning(TuningType element) {
                    return super.lastIndexOf(element);
                }

                public boolean removeTuning(TuningType element) {
                    return super.remove(element);
                }

                @Override
                public final int indexOf(Object obj) {
                    if (!(obj instanceof TuningType)) {
                        return -1;
                    }
                    // Returns 0 for the stored preset object and -1 for any argument that is not a
                    // TuningType.
                    return indexOfTuning((TuningType) obj);
                }

                @Override
                public final int lastIndexOf(Object obj) {
                    if (!(obj instanceof TuningType)) {
                        return -1;
                    }
                    return lastIndexOfTuning((TuningType) obj);
                }

                @Override
                public final boolean remove(Object obj) {
                    if (!(obj instanceof TuningType)) {
                        return false;
                    }
                    return removeTuning((TuningType) obj);
                }

                @Override
                public final int size() {
                    // Returns 1 until the shared list is changed.
                    return tuningCount();
                }
            };
    /**
     * Three presets in the order Standard, Octave, Piccolo, at indexes 0 to 2.
     */
    public static final ArrayList mandolinPresets =
            new ArrayList() {
                {
                    add(TuningCatalog.createTuningWithStrings("Mandolin: Standard", "G3", "G3", "D4", "D4", "A4", "A4", "E5", "E5"));
                    // Octave lowers every Standard note by exactly one octave: G3 to G2, D4 to D3,
                    // A4 to A3, E5 to E4.
                    add(TuningCatalog.createTuningWithStrings("Mandolin: Octave", "G2", "G2", "D3", "D3", "A3", "A3", "E4", "E4"));
                    // Piccolo follows Mandola's C, G, D, A pattern one octave higher, from C3 to
                    // C4 up to A4 to A5.
                    add(TuningCatalog.createTuningWithStrings("Mandolin: Piccolo", "C4", "C4", "G4", "G4", "D5", "D5", "A5", "A5"));
                }

                public boolean containsTuningType(TuningType element) {
                    return super.contains(element);
                }

                public int tuningCount() {
                    return super.size();
                }

                public int indexOfTuning(TuningType element) {
                    return super.indexOf(element);
                }

                @Override
                public final boolean contains(Object obj) {
                    if (!(obj instanceof TuningType)) {
                        return false;
                    }
                    return containsTuningType((TuningType) obj);
                }

                public int lastIndexOfTuning(TuningType element) {
                    return super.lastIndexOf(element);
                }

                public boolean removeTuning(TuningType element) {
                    return super.remove(element);
                }

                @Override
                public final int indexOf(Object obj) {
                    if (!(obj instanceof TuningType)) {
                        return -1;
                    }
                    // Passing the Piccolo preset object gives 2.
                    return indexOfTuning((TuningType) obj);
                }

                @Override
                public final int lastIndexOf(Object obj) {
                    if (!(obj instanceof TuningType)) {
                        return -1;
                    }
                    return lastIndexOfTuning((TuningType) obj);
                }

                @Override
                public final boolean remove(Object obj) {
                    if (!(obj instanceof TuningType)) {
                        return false;
                    }
                    return removeTuning((TuningType) obj);
                }

                @Override
                public final int size() {
                    // Returns 3 until the shared list is changed.
                    return tuningCount();
                }
            };
    // Built last: it copies the instrument lists declared above.
    public static final ArrayList allPresets =
            new ArrayList() {
                {
                    // Each instrument adds a header entry from createTuning, then its presets.
                    // That gives 16 entries: 4 for Mandolin, 2 for Mandola, 3 for Mandocello, 2
                    // for Mandobass, 2 for Balalaika and 3 for Banjo. "Mandolin: Standard" is at
                    // index 1.
                    add(TuningCatalog.createTuning("Mandolin"));
                    // The getters read the static fields. If this list were declared above them,
                    // they would still be null here and addAll(null) would throw
                    // NullPointerException.
                    addAll(getMandolinPresets());
                    // The copy order differs from the declaration order, with Mandolin first and
                    // Banjo last; the Mandola header lands at index 4 and its preset at 5.
                    add(TuningCatalog.createTuning("Mandola"));
                    addAll(getMandolaPresets());
                    // Mandocello header at index 6, presets at 7 and 8.
                    add(TuningCatalog.createTuning("Mandocello"));
                    addAll(getMandocelloPresets());
                    // Mandobass header at index 9, preset at 10.
                    add(TuningCatalog.createTuning("Mandobass"));
                    addAll(getMandobassPresets());
                    // Balalaika header at index 11, preset at 12.
                    add(TuningCatalog.createTuning("Balalaika"));
                    addAll(getBalalaikaPresets());
                    // Banjo header at index 13; the four-string preset is at 14 and the
                    // five-string at 15, the last index.
                    add(TuningCatalog.createTuning("Banjo"));
                    // addAll copies references once. Later adds or removals on an instrument list
                    // do not reach this list, though both lists share the same TuningType objects.
                    addAll(getBanjoPresets());
                }

                public boolean containsTuningType(TuningType element) {
                    return super.contains(element);
                }

                public int tuningCount() {
                    return super.size();
                }

                public int indexOfTuning(TuningType element) {
                    return super.indexOf(element);
                }

                @Override
                public final boolean contains(Object obj) {
                    if (!(obj instanceof TuningType)) {
                        return false;
                    }
                    return containsTuningType((TuningType) obj);
                }

                public int lastIndexOfTuning(TuningType element) {
                    return super.lastIndexOf(element);
                }

                public boolean removeTuning(TuningType element) {
                    return super.remove(element);
                }

                @Override
                public final int indexOf(Object obj) {
                    if (!(obj instanceof TuningType)) {
                        return -1;
                    }
                    // Preset objects are shared with the instrument lists, so
                    // getMandolinPresets().get(2), the Piccolo preset, is found here at index 3.
                    return indexOfTuning((TuningType) obj);
                }

                @Override
                public final int lastIndexOf(Object obj) {
                    if (!(obj instanceof TuningType)) {
                        return -1;
                    }
                    return lastIndexOfTuning((TuningType) obj);
                }

                @Override
                public final boolean remove(Object obj) {
                    if (!(obj instanceof TuningType)) {
                        return false;
                    }
                    // Removing an object here leaves the instrument list that also holds it
                    // unchanged.
                    return removeTuning((TuningType) obj);
                }

                @Override
                public final int size() {
                    // Returns 16 until the shared list is changed.
                    return tuningCount();
                }
            };

    /**
     * Instance wrapper over the static getters; it returns the same list objects, not copies.
     */
    public static final class PresetAccessor {
        /**
         * Holds no state, so separate instances behave identically.
         */
        public PresetAccessor() {
        }

        public final ArrayList getAllPresets() {
            // Delegates on every call, so it returns whatever the static field holds at that
            // moment.
            return FolkTuningPresets.getAllPresets();
        }

        public final ArrayList getBalalaikaPresets() {
            return FolkTuningPresets.getBalalaikaPresets();
        }

        public final ArrayList getBanjoPresets() {
            return FolkTuningPresets.getBanjoPresets();
        }

        public final ArrayList getMandobassPresets() {
            return FolkTuningPresets.getMandobassPresets();
        }

        public final ArrayList getMandocelloPresets() {
            return FolkTuningPresets.getMandocelloPresets();
        }

        public final ArrayList getMandolaPresets() {
            return FolkTuningPresets.getMandolaPresets();
        }

        public final ArrayList getMandolinPresets() {
            return FolkTuningPresets.getMandolinPresets();
        }
    }
}
