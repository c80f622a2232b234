package unnamed;

/**
 * Poll periods, in ms, of the tuner loops that read MainActivity.pitch on the UI thread.
 */
public abstract class TimeConfig {
    /** Instrument tuner frame: needle easing and marker drift advance once per frame. */
    public static long interval = 16;
    /** Chromatic tuner frame. */
    public static long sleepTime = 16;
}
