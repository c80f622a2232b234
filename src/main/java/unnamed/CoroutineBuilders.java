/*
 * Starts coroutine tasks. deferredCoroutine and launchCoroutine merge the scope's context with the
 * given one, pick a lazy or eager task from the start mode, start it with the block and return it.
 * withCoroutineContext compares the merged context with the caller's to choose between running in
 * place, running undispatched, and dispatching.
 */
package unnamed;

public abstract class CoroutineBuilders {
   public static final DeferredValue deferredCoroutine(ConfigProvider scope, CoroutineContext context, StartMode start, BinaryFunction block) {
      CoroutineContext newContext = CoroutineContexts.newScopeContext(scope, context);
      DeferredTask coroutine;
      if (start.isLazy()) {
         coroutine = new LazyDeferredTask(newContext, block);
      } else {
         coroutine = new DeferredTask(newContext, true);
      }
      coroutine.start(start, coroutine, block);
      return coroutine;
   }

   public static DeferredValue deferredCoroutineDefault(ConfigProvider scope, CoroutineContext context, StartMode start, BinaryFunction block, int mask, Object marker) {
      // Bit 1 of mask substitutes EmptyContext and bit 2 substitutes StartMode.DEFAULT. For
      // example, mask 3 replaces both and mask 2 keeps the given context.
      return CoroutineBuilderFacade.deferredCoroutine(scope, (mask & 1) != 0 ? EmptyContext.INSTANCE : context, (mask & 2) != 0 ? StartMode.DEFAULT : start, block);
   }

   public static final ContextKeys launchCoroutine(ConfigProvider scope, CoroutineContext context, StartMode start, BinaryFunction block) {
      CoroutineContext newContext = CoroutineContexts.newScopeContext(scope, context);
      BaseCoroutine coroutine;
      if (start.isLazy()) {
         coroutine = new LazyStandaloneTask(newContext, block);
      } else {
         coroutine = new StandaloneTask(newContext, true);
      }
      coroutine.start(start, coroutine, block);
      return coroutine;
   }

   public static ContextKeys launchCoroutineDefault(ConfigProvider scope, CoroutineContext context, StartMode start, BinaryFunction block, int mask, Object marker) {
      return CoroutineBuilderFacade.launchCoroutine(scope, (mask & 1) != 0 ? EmptyContext.INSTANCE : context, (mask & 2) != 0 ? StartMode.DEFAULT : start, block);
   }

   public static final Object withCoroutineContext(CoroutineContext context, BinaryFunction block, Resumable continuation) {
      CoroutineContext oldContext = continuation.getContext();
      CoroutineContext newContext = CoroutineContexts.newChildContext(oldContext, context);
      // Checks the merged context before any work is started.
      JobChecks.ensureActive(newContext);
      Object result;
      // An identical context needs no switch, so the block starts directly in a ScopeTask.
      if (newContext == oldContext) {
         ScopeTask coroutine = new ScopeTask(newContext, continuation);
         result = Undispatched.startUndispatched(coroutine, coroutine, block);
      } else {
         Interceptor.Key key = Interceptor.KEY;
         // Same interceptor: run in place without redispatching
         if (RuntimeChecks.areEqual(newContext.get(key), oldContext.get(key))) {
            UndispatchedTask coroutine = new UndispatchedTask(newContext, continuation);
            CoroutineContext coroutineContext = coroutine.getContext();
            // The thread context is set for the block's run and restored in finally even if the
            // block throws.
            Object threadState = ThreadContexts.updateThreadContext(coroutineContext, null);
            try {
               result = Undispatched.startUndispatched(coroutine, coroutine, block);
            } finally {
               ThreadContexts.restoreThreadContext(coroutineContext, threadState);
            }
         } else {
            DispatchedScopeTask coroutine = new DispatchedScopeTask(newContext, continuation);
            // A different interceptor means the block is started through dispatch, and awaitResult
            // may return the suspended marker.
            Cancellables.startCancellableDefault(block, coroutine, coroutine, null, 4, null);
            result = coroutine.awaitResult();
         }
      }
      // When suspending, the probe is notified before the marker goes back to the caller.
      if (result == SuspendMarkers.suspended()) {
         SuspendProbes.onSuspended(continuation);
      }
      return result;
   }
}
