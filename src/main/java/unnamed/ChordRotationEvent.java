/*
 * Event sent over EventBus; ChordsView reacts to it by re-running its rotation animation.
 */
package unnamed;

public class ChordRotationEvent {
    public boolean enabled;

    public ChordRotationEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
