package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A job that is never active and only records its parent.
 */
public final class InactiveJob implements Job {
    @Nullable
    public final CoroutineState parent;

    public InactiveJob(@Nullable CoroutineState parent) {
       this.parent = parent;
    }

    @Override
    @Nullable
    public CoroutineState getParent() {
        return this.parent;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    @NotNull
    public String toString() {
       // When DebugFlags.isDebug is set and there is a parent, the job is described through its
       // parent with the name "New".
       String description = DebugFlags.isDebug() && this.getParent() != null ? this.getParent().withName("New") : super.toString();
        return description;
    }
}
