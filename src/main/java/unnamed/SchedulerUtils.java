/*
 * Static helpers that pass straight through to a ListeningScheduledExecutorService. Each returns
 * that service's future unchanged, with delays counted in the given TimeUnit.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public abstract class SchedulerUtils {

    public static ScheduledFuture scheduleRunnable(
            ListeningScheduledExecutorService listeningScheduledExecutorService,
            Runnable runnable,
            long time,
            TimeUnit timeUnit) {
        return listeningScheduledExecutorService.schedule(runnable, time, timeUnit);
    }

    /**
     * Same as scheduleRunnable, but the returned future carries the callable's result once it
     * runs.
     */
    public static ScheduledFuture scheduleCallable(
            ListeningScheduledExecutorService listeningScheduledExecutorService,
            Callable callable,
            long time,
            TimeUnit timeUnit) {
        return listeningScheduledExecutorService.schedule(callable, time, timeUnit);
    }

    /**
     * The first run waits initTime. After that, runs start every loopTime units measured from
     * start to start, so a slow run can make the next one start late but never overlap.
     */
    public static ScheduledFuture scheduleAtFixedRate(
            ListeningScheduledExecutorService listeningScheduledExecutorService,
            Runnable runnable,
            long initTime,
            long loopTime,
            TimeUnit timeUnit) {
        return listeningScheduledExecutorService.scheduleAtFixedRate(runnable, initTime, loopTime, timeUnit);
    }

    /**
     * delayTime is counted from the end of one run to the start of the next, so slow runs push
     * every later run back.
     */
    public static ScheduledFuture scheduleWithFixedDelay(
            ListeningScheduledExecutorService listeningScheduledExecutorService,
            Runnable runnable,
            long initTime,
            long delayTime,
            TimeUnit timeUnit) {
        return listeningScheduledExecutorService.scheduleWithFixedDelay(runnable, initTime, delayTime, timeUnit);
    }
}
