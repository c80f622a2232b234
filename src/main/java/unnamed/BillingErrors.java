/*
 * Wraps a message in a new Error on each call, through the shared INSTANCE.
 */
package unnamed;

public final class BillingErrors {
    public static final BillingErrors INSTANCE = new BillingErrors();

    public final Error create(String message) {
        return new Error(message);
    }
}
