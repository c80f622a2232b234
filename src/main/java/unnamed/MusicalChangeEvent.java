package unnamed;

/**
 * Asks the tuner page to rebuild its instrument view (the instrument or headstock changed).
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
