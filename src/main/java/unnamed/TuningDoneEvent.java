package unnamed;

/**
 * Posted by the instrument view once every string is done.
 */
public class TuningDoneEvent {
    private final boolean enabled;

    public TuningDoneEvent(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
