/*
 * Shared concurrency helpers: a cached thread pool whose threads print uncaught exceptions, a
 * thread count derived from the processor count, fixed buffer sizes, and power-of-two arithmetic.
 * submitTask hands work to the pool, and awaitAll blocks on the returned futures, turning checked
 * failures into RuntimeException.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;

public abstract class ThreadPools {
    /**
     * A cached pool creates threads on demand and reuses idle ones, with no upper bound on how
     * many it creates.
     */
    private static final ExecutorService executor =
            Executors.newCachedThreadPool(new HandlerThreadFactory(new PrintingExceptionHandler()));
    /**
     * Rounded down to a power of two, so 6 processors give 4 and 8 give 8.
     */
    private static int threadCount = ThreadPools.previousPowerOfTwo(ThreadPools.getProcessorCount());
    private static int smallBufferSize = 8 * 1024;
    private static int bufferSize = 64 * 1024;
    private static int largeBufferSize = 64 * 1024;
    private static int maxBufferSize = 64 * 1024;

    public static int getProcessorCount() {
        return Runtime.getRuntime().availableProcessors();
    }

    public static int getThreadCount() {
        return threadCount;
    }

    public static int getSmallBufferSize() {
        return smallBufferSize;
    }

    public static int getBufferSize() {
        return bufferSize;
    }

    /**
     * A power of two has exactly one set bit, which x & (x - 1) clears: 8 & 7 is 0, while 6 & 5 is
     * 4.
     */
    public static boolean isPowerOfTwo(int x) {
        return (x > 0) && ((x & (x - 1)) == 0);
    }

    /**
     * For example, 5 (binary 101) spreads to 7 (binary 111), so the method returns 8. Above 2^30
     * the spread reaches Integer.MAX_VALUE and adding 1 wraps to Integer.MIN_VALUE.
     */
    public static int nextPowerOfTwo(int x) {
        if (x < 1) {
            throw new IllegalArgumentException("x must be greater or equal 1");
        }
        if ((x & (x - 1)) == 0) {
            return x;
        }
        // Spread the highest set bit into all lower bits
        x |= x >>> 1;
        x |= x >>> 2;
        x |= x >>> 4;
        x |= x >>> 8;
        x |= x >>> 16;
        x |= x >>> 32;
        return x + 1;
    }

    public static int previousPowerOfTwo(int x) {
        if (x < 1) {
            throw new IllegalArgumentException("x must be greater or equal 1");
        }
        // Uses floating-point logarithms: for 6, log2 is about 2.58, which floors to 2 and gives
        // 4.
        return (int) Math.pow(2, Math.floor(Math.log(x) / Math.log(2)));
    }

    public static Future submitTask(Runnable task) {
        // An exception thrown by the task is kept in the Future and only surfaces through get, as
        // in awaitAll, which rethrows it.
        return executor.submit(task);
    }

    public static void awaitAll(Future[] futures) {
        try {
            // Futures are awaited in array order; the first failing or interrupted get ends the
            // loop and is rethrown, and later futures are not awaited.
            for (Future future : futures) {
                future.get();
            }
        } catch (ExecutionException e) {
            // The task's own exception, not the ExecutionException wrapper, becomes the cause of
            // the RuntimeException.
            throw new RuntimeException(e.getCause());
        } catch (InterruptedException e) {
            // Catching InterruptedException clears the interrupt flag, so it is set again here for
            // callers to see.
            Thread.currentThread().interrupt();
            throw new RuntimeException(e);
        }
    }

    /**
     * Reached only by exceptions that escape a pool thread, not by those captured in a Future.
     */
    private static class PrintingExceptionHandler
            implements Thread.UncaughtExceptionHandler {

        @Override
        public void uncaughtException(Thread t, Throwable e) {
            e.printStackTrace();
        }
    }

    public static class HandlerThreadFactory implements ThreadFactory {
        private static final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
        private final Thread.UncaughtExceptionHandler handler;

        public HandlerThreadFactory(Thread.UncaughtExceptionHandler handler) {
            this.handler = handler;
        }

        @Override
        public Thread newThread(Runnable r) {
            // Creation is left to the shared default factory, which keeps its naming and priority;
            // this method only adds the handler.
            Thread thread = defaultFactory.newThread(r);
            thread.setUncaughtExceptionHandler(handler);
            return thread;
        }
    }
}
