/*
 * Builds a ContextBoundScope from a ScopeContext, first adding a new job from JobUtils when the
 * context has none under JOB_KEY. cancelScope cancels through the provider's context.
 */
package unnamed;

public abstract class ScopesKt {
    public static final ConfigProvider createScope(ScopeContext context) {
        ScopeContext coroutineContext;
        if (context.get(ContextKeys.JOB_KEY) == null) {
            coroutineContext = context.plus(JobUtils.createJob(null, 1, null));
        } else {
            coroutineContext = context;
        }
        return new ContextBoundScope(coroutineContext);
    }

    public static final void cancelScope(ConfigProvider provider) {
        JobUtils.cancel(provider.getContext());
    }
}
