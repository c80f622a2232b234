package unnamed;

/**
 * Posted by the instrument view once every string is done.
 */
public class ImmutableFlag {
    private final boolean enabled;

    public ImmutableFlag(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
