package unnamed;

/**
 * Event type the chromatic pages subscribe to; nothing posts it.
 */
public class TuningEvent {
    private final int state;

    public TuningEvent(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
