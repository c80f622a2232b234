package unnamed;

/**
 * A mutable boolean box. The public field can change after construction.
 */
public class FlagWrapper {

    public boolean flag;

    public FlagWrapper(boolean flag) {
        this.flag = flag;
    }

    public boolean isFlag() {
        return flag;
    }
}
