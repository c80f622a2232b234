package unnamed;

/**
 * Posted by MainActivity when a page becomes visible: 0 metronome, 1 chromatic, 2 tuner, 3 chord,
 * 4 settings.
 */
public class TabSelectedEvent {
    private final int tab;

    public TabSelectedEvent(int tab) {
        this.tab = tab;
    }

    public int getTab() {
        return tab;
    }
}
