/*
 * Wraps the block in a continuation when the task is built, and hands that continuation to
 * BindingHelper.startCancellable when onStart runs.
 */
package unnamed;

public final class LazyStandaloneTask extends StandaloneTask {
    public final Continuation continuation;

    public LazyStandaloneTask(CoroutineContext parentContext, BinaryFunction block) {
        super(parentContext, false);
        // The task itself is passed twice here, together with the block.
        this.continuation = BindingFactory.createUnintercepted(block, this, this);
    }

    @Override
    public void onStart() {
        BindingHelper.startCancellable(this.continuation, this);
    }
}
