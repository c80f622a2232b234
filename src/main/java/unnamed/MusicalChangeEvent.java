package unnamed;

/**
 * The instrument to show changed (e.g. the guitar headstock); the tuner rebuilds it when enabled.
 */
public class MusicalChangeEvent {
    private final boolean enabled;

    public MusicalChangeEvent(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
