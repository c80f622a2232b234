package unnamed;

/**
 * Main-tab event carrying a tab index (the older MetronomeFrag's MainTabEvent). Nothing posts it.
 */
public class BusEvent {
    public int index;

    public BusEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
