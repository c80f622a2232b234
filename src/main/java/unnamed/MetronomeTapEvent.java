package unnamed;

/**
 * Posted on each tap of tap tempo; MainActivity flashes the screen when the flag is true.
 */
public class MetronomeTapEvent {

    public boolean flag;

    public MetronomeTapEvent(boolean flag) {
        this.flag = flag;
    }

    public boolean isFlag() {
        return flag;
    }
}
