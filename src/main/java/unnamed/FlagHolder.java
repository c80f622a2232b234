package unnamed;

/**
 * A mutable boolean box. The public field can change after construction.
 */
public class FlagHolder {

    public boolean flag;

    public FlagHolder(boolean flag) {
        this.flag = flag;
    }

    public boolean isFlag() {
        return flag;
    }
}
