/*
 * Job state with no state object, only an active flag; toString prints "Empty{Active}" or
 * "Empty{New}".
 */
package unnamed;

public final class EmptyState implements JobState {

    public final boolean active;

    @Override
    public CoroutineState getState() {
        return null;
    }

    @Override
    public boolean isActive() {
        return active;
    }

    @Override
    public String toString() {
        return "Empty{" + (isActive() ? "Active" : "New") + '}';
    }

    public EmptyState(boolean z) {
        this.active = z;
    }
}
