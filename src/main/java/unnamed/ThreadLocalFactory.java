/*
 * Returns a new ThreadLocal with no initial value, so get gives null on each thread until a value
 * is set.
 */
package unnamed;

import kotlinx.coroutines.internal.Symbol;

public abstract class ThreadLocalFactory {

    public static final ThreadLocal createThreadLocal(Symbol sentinelName) {
        return new ThreadLocal<>();
    }

}
