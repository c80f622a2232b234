/*
 * Passes its key to cv and overrides M to return false for every throwable.
 */
package unnamed;

public final class UnhandledExceptionFilter extends cv {

    public UnhandledExceptionFilter(ContextKeys key) {
        super(key);
    }

    @Override
    public boolean M(Throwable exception) {
        return false;
    }
}
