package unnamed;

/**
 * Throws a {@link ClassCastException} for any non-null value.
 */
public abstract class NullCasts {

    public static void requireNull(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }
}
