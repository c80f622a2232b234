package unnamed;

public final class LifecycleBinder extends CoroutineTask {
    public final Continuation binding;

    public LifecycleBinder(CoroutineContext uiContext, BinaryFunction block) {
        super(uiContext, false);
        // The continuation is created once here but only started from onStart.
        this.binding = BindingFactory.createUnintercepted(block, this, this);
    }

    @Override
    public void onStart() {
        BindingHelper.startCancellable(this.binding, this);
    }
}
