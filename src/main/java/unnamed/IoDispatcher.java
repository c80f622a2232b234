/*
 * Singleton dispatcher that forwards every task to a parallelism-limited view of IoScheduler. It
 * also works as a plain Executor and refuses to be closed.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class IoDispatcher extends CloseableDispatcher implements Executor {
    public static final IoDispatcher INSTANCE = new IoDispatcher();

    public static final Dispatcher dispatcher;

    @Override
    public void execute(Runnable block) {
        // Tasks given through the Executor interface carry an empty coroutine context.
        dispatch(EmptyCoroutineContext.INSTANCE, block);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        dispatcher.dispatch(context, block);
    }

    @Override
    public String toString() {
        return "Dispatchers.IO";
    }

    @Override
    public void close() {
        throw new IllegalStateException("Cannot be invoked on Dispatchers.IO".toString());
    }

    static {
        // Parallelism comes from the "kotlinx.coroutines.io.parallelism" system property. The
        // default is the larger of 64 and the processor count: 8 cores give 64, 128 cores give
        // 128.
        dispatcher = IoScheduler.INSTANCE.limitedParallelism(SystemPropertiesKt.getIntPropertyWithDefaults("kotlinx.coroutines.io.parallelism", RangesKt.coerceAtLeast(64, SystemPropertiesKt.getAvailableProcessors()), 0, 0, 12, null));
    }
}
