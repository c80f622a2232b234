package unnamed;

public abstract class ThreadLocalFactory {

    /**
     * The argument is ignored, and each call returns a new empty ThreadLocal.
     */
    public static final ThreadLocal createThreadLocal(SentinelMarker sentinelName) {
        return new ThreadLocal<>();
    }

}
