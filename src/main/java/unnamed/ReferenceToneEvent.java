package unnamed;

/**
 * Posted by the instrument view: false while a reference tone plays, true once it is over; the
 * tuner ignores the microphone while the flag is false.
 */
public class ReferenceToneEvent {
    private boolean flag;

    public ReferenceToneEvent(boolean flag) {
        this.flag = flag;
    }

    public boolean getFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
