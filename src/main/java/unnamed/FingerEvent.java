package unnamed;

/**
 * Posted when the finger colours are switched on or off; the diagrams reread the stored choice.
 */
public class FingerEvent {
    public boolean enabled;

    public FingerEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
