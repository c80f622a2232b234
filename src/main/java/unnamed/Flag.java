package unnamed;

/**
 * Posted to ChordsView, which ignores enabled and only reruns its rotation.
 */
public class Flag {
    public boolean enabled;

    public Flag(boolean enabled) {
        this.enabled = enabled;
    }
}
