package unnamed;

/**
 * The default Kotlin `Unit` object. This is the `void` of the Kotlin language.
 */
public final class Unit {
    /**
     * The default Kotlin `Unit` object. This is the `void` of the Kotlin language.
     */
    public final static Unit INSTANCE = new Unit();

    /**
     * Fixed text, so printing INSTANCE matches Kotlin's own output.
     */
    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
