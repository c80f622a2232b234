/*
 * Creates ErrorFilter instances and feeds a result value into one. A result carrying an exception
 * goes to acceptsError; any other result goes to acceptsValue.
 */
package unnamed;

public abstract class ContinuationFactory {

    public static final ErrorFilter createContinuation(ContextKeys context) {
        return new ErrorFilterImpl(context);
    }

    /**
     * Bit 0 of mask means context was omitted, so null is passed on; obj is ignored.
     */
    public static ErrorFilter createContinuationWithDefaults(ContextKeys context, int mask, Object obj) {
        return createContinuation((mask & 1) != 0 ? null : context);
    }

    public static final boolean resumeWithResult(ErrorFilter cont, Object result) {
        Throwable cause = ResultUtils.exceptionOrNull(result);
        return cause == null ? cont.acceptsValue(result) : cont.acceptsError(cause);
    }

}
