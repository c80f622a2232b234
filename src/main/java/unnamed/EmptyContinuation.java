/*
 * A continuation that does nothing: its context is EmptyCoroutineContext, set in the static
 * initializer, and resumeWith discards whatever result it is given. INSTANCE is the shared object.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContinuation implements Continuation {
   @NotNull
    public static final EmptyContinuation INSTANCE = new EmptyContinuation();
    @NotNull
    public static final CoroutineContext context;

    public EmptyContinuation() {
    }

    @Override
    @NotNull
    public CoroutineContext getContext() {
        return context;
    }

    /**
     * Both values and exceptions are ignored, so a failure resumed into this continuation is not
     * reported anywhere.
     */
    @Override
    public void resumeWith(@NotNull Object result) {
    }

    static {
        context = (CoroutineContext)EmptyCoroutineContext.INSTANCE;
    }
}
