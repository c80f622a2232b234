package unnamed;

/**
 * Receiver of the String.format calls in the billing code; it holds no state.
 */
public final class StringFormatter {
    public static final StringFormatter INSTANCE = new StringFormatter();
}
