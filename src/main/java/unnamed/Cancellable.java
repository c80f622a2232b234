/*
 * Extends Continuation with cancellation, resume-with-token calls, cancellation callbacks and an
 * undispatched resume. Defaults supplies the default-argument bridge for tryCancel.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface Cancellable extends Continuation {

    abstract class Defaults {
        /**
         * Bit 0 of i means the throwable argument was omitted, so tryCancel receives null. A
         * non-null obj is rejected with UnsupportedOperationException.
         */
        public static boolean cancelWithDefaults(Cancellable cancellable, Throwable th, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: cancel");
            } else {
                return cancellable.tryCancel((i & 1) != 0 ? null : th);
            }
        }
    }

    boolean tryCancel(Throwable th);

    Object tryResume(Object result, Object idempotent, Function1 onCancellation);

    void onCancel(Function1 onCancellation);

    void completeResume(Object token);

    void resumeUndispatched(Object result, Function1 onCancellation);
}
