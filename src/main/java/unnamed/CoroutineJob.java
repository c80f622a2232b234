/*
 * A job that doubles as its own continuation and adds itself to its own context. resumeWith turns
 * the body's result into a completion state and passes it to makeCompletingOnce. Unless that
 * reports COMPLETING_ALREADY, the returned state goes to resumeSuccess and on to afterCompletion.
 * onCompletionState routes a final state to onFailure or onNormalResult; both do nothing here, so
 * subclasses can override them.
 */
package unnamed;

/**
 * Base class for coroutines: a job that is completed through its own continuation.
 */
public abstract class CoroutineJob extends JobSupport implements Continuation, ConfigProvider {
    public final CoroutineContext context;

    /**
     * Links to the parent job found under ContextKeys.KEY before context is built. context is the
     * parent context plus this job, so code running in the coroutine sees this job.
     */
    public CoroutineJob(CoroutineContext parentContext, boolean initParentJob, boolean active) {
        super(active);
        if (initParentJob) initParentJob((ContextKeys) parentContext.get(ContextKeys.KEY));
        this.context = parentContext.plus(this);
    }

    public final void dispatchWith(StartMode start, Object receiver, BinaryFunction block) {
        start.invoke(block, receiver, this);
    }

    @Override
    public String cancellationMessage() {
        return ClassNames.getSimpleName(this) + " was cancelled";
    }

    @Override
    public final CoroutineContext getContext() {return context;};

    @Override
    public boolean isActive() {
        return super.isActive();
    }

    @Override
    public CoroutineContext getContextInternal() {
        return context;
    }

    @Override
    public final void handleOnCompletionException(Throwable cause) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(context, cause);
    }

    public void onFailure(Throwable throwable, boolean handled) {return;}

    @Override
    public String stateString() {
        String coroutineName = CoroutineContexts.getCoroutineName(context);
        if (coroutineName == null) return super.stateString();
        // For example, a coroutine named loader shows as "loader": followed by the job's own state
        // text.
        return "\"" + coroutineName + "\":" + super.stateString();
    }

    public void onNormalResult(Object value) {
        return;
    }

    public void resumeSuccess(Object result) {
        afterCompletion(result);
    }

    @Override
    public final void onCompletionState(Object state) {
        if (state instanceof CompletedExceptionally) {
            CompletedExceptionally failure = (CompletedExceptionally)state;
            onFailure(failure.cause, failure.isHandled());
        } else {
            onNormalResult(state);
        }
    }

    @Override
    public final void resumeWith(Object result) {
        Object state = makeCompletingOnce(CompletionStates.toState(result, null, 1, null));
        if (state == JobStates.COMPLETING_ALREADY) return;
        resumeSuccess(state);
    }


}
