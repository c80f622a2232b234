/*
 * Coroutine job that passes any failure to handleCoroutineException with its own context, then
 * returns true.
 */
package unnamed;

public class StandaloneTask extends CoroutineJob {

    @Override
    public boolean handleJobException(Throwable th) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), th);
        return true;
    }

    public StandaloneTask(CoroutineContext coroutineContext, boolean active) {
        super(coroutineContext, true, active);
    }
}
