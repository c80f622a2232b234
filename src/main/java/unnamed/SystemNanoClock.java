/*
 * Clock whose currentNanos is System.nanoTime, a monotonic reading that is meaningful only as a
 * difference between two calls.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SystemNanoClock extends ClockBase {
   @NotNull
    public static final SystemNanoClock INSTANCE = new SystemNanoClock();

    public SystemNanoClock() {
    }

    @Override
    public long currentNanos() {
        return System.nanoTime();
    }
}
