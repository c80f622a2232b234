/*
 * Turns on the remove-on-cancel policy of a ScheduledThreadPoolExecutor through reflection. The
 * Method is looked up once, when the class loads. trySetRemoveOnCancel invokes it with true only
 * for executors of that type. A missing method or a failing call makes it return false instead of
 * throwing.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public abstract class ExecutorCompat {
    // looked up reflectively; stays null when the method cannot be found
    public static final Method removeOnCancelMethod;
    static {
        Method override = null;
        try {
            override = ScheduledThreadPoolExecutor.class.getMethod("setRemoveOnCancelPolicy", Boolean.TYPE);
        } catch (Throwable e) {
            override = null;
        }
        removeOnCancelMethod = override;
    }

    /**
     * Returns true only when invoke completed. A null or non-scheduled executor, a null method or
     * any exception from invoke gives false.
     */
    public static final boolean trySetRemoveOnCancel(Executor executor) {
        ScheduledThreadPoolExecutor pool;
        try {
            boolean isScheduled = executor instanceof ScheduledThreadPoolExecutor;
            Object candidate = null;
            if (isScheduled) {
                Object source = executor;
                if (isScheduled) {
                    candidate = source;
                }
                pool = (ScheduledThreadPoolExecutor) candidate;
            } else {
                pool = null;
            }
            ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = pool;
            if (scheduledThreadPoolExecutor != null) {
                Method method = removeOnCancelMethod;
                if (method != null) {
                    method.invoke(scheduledThreadPoolExecutor, true);
                    return true;
                }
            }
            return false;
        } catch (Throwable e) {
            return false;
        }
    }
}
