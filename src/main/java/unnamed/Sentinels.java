package unnamed;

public abstract class Sentinels {
    /**
     * Each marker is a single shared instance, created once when the class loads.
     */
    public static final SentinelMarker NULL_MARKER = new SentinelMarker("NULL");
    public static final SentinelMarker UNINITIALIZED_MARKER = new SentinelMarker("UNINITIALIZED");
    public static final SentinelMarker DONE_MARKER = new SentinelMarker("DONE");
}
