/*
 * Cancel handler that, when invoked, calls d() on the handle given at construction and ignores the
 * cause.
 */
package unnamed;

public final class DisposeOnCancelHandler extends CancelHandler {

    public final mi job;

    public DisposeOnCancelHandler(mi handle) {
        this.job = handle;
    }

    @Override
    public void onCancelled(Throwable cause) {
        job.d();
    }

    @Override
    public Object invoke(Object o) {
        // The argument must be a Throwable or null, or the cast throws.
        this.onCancelled((Throwable) o);
        return it0.a;
    }

    @Override
    public String toString() {
        return "DisposeOnCancel[" + this.job + "]";
    }
}
