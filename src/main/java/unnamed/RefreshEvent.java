package unnamed;

/**
 * Left-hand mode changed (posted by the settings page); the tuner re-reads it when enabled.
 */
public class RefreshEvent {
    private final boolean enabled;

    public RefreshEvent(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
