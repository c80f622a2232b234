package unnamed;

public abstract class FlowHelpers {
    public static final void addCallback(Cancellable cancellable, DisposableResource handler) {
        // The handler is disposed when the cancellable is cancelled.
        cancellable.onCancel(new DisposeOnCancelHandler(handler));
    }
    /**
     * Returns the reusable handle only while it is active. Otherwise a new handle is built, with 1
     * for plain continuations and 2 for reusable ones.
     */
    public static final CancellableContinuation getOrCreateHandle(Continuation continuation) {
        CancellableContinuation existingHandle;

        // Not a reusable continuation: create a new handle
        if (!(continuation instanceof CancellableContinuationImpl)) {
            return new CancellableContinuation(continuation, 1);
        }

        // Reuse the existing handle while it is still active
        existingHandle = ((CancellableContinuationImpl) continuation).getReusableHandle();
        return existingHandle != null && existingHandle.isActive() ?
                existingHandle
                : new CancellableContinuation(continuation, 2);
    }
}
