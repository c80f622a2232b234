/*
 * Helpers for kotlin.Result values: createFailure wraps a Throwable in Result.Failure, and
 * throwOnFailure rethrows the wrapped exception while returning normally for anything else.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;
public abstract class ResultKt {

    public static final Object createFailure(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "exception");
        return new Result.Failure(throwable);
    }

    public static final void throwOnFailure(Object obj) {
        try {
            if (obj instanceof Result.Failure) {
                throw ((Result.Failure) obj).exception;
            }
        } catch (Throwable throwable) {
            // The throw above lands here and leaves through sneakyThrow, so a checked exception
            // escapes without a throws clause.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
