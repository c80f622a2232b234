package unnamed;

public class DetachedJob extends CoroutineJob {

    @Override
    public boolean handleJobException(Throwable th) {
        // Reports the exception through the context and returns true, marking it handled.
        kotlinx.coroutines.a.a(getContext(), th);
        return true;
    }

    public DetachedJob(CoroutineContext coroutineContext, boolean initParentJob) {
        super(coroutineContext, true, initParentJob);
    }
}
