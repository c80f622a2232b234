package unnamed;

/**
 * Posted by the tuning list once a tuning is chosen; SelectActivity goes back when the flag is
 * true.
 */
public class TuningChosenEvent {

    public boolean flag;

    public TuningChosenEvent(boolean flag) {
        this.flag = flag;
    }

    public boolean isFlag() {
        return flag;
    }
}
