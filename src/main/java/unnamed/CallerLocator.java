/*
 * Creates a fresh Exception to capture the current stack and passes it, with StackTraceMarker's
 * simple name, to CoroutineStackTrace to pick one frame.
 */
package unnamed;

public final class CallerLocator {

    public final StackTraceElement findCallerElement() {
        Exception exception = new Exception();
        return CoroutineStackTrace.coroutineStackTrace(exception, StackTraceMarker.class.getSimpleName());
    }
}
