/*
 * Static helpers for the job stored in a coroutine context. They wrap a job as a disposable,
 * cancel the context's job when there is one, and throw when a job is no longer active.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class JobKt {

   public static final MarkerType asDisposable(ContextKeys $this$asDisposable) {
      return new JobDisposable($this$asDisposable);
   }

   public static MarkerType asDisposable$default(ContextKeys parent, int mask, Object marker) {
      // If bit 1 of mask is set, the parent is replaced by null; marker is not read.
      if ((mask & 1) != 0) {
         parent = null;
      }

      return JobUtils.createDisposableHandle(parent);
   }

   public static final void cancelCoroutine(CoroutineContext context, CancellationException cause) {
      // If the context holds no job, nothing is cancelled.
      ContextKeys job = (ContextKeys)context.get(ContextKeys.KEY);
      if (job != null) {
         job.cancel(cause);
      }

   }

   public static final void cancelContextJob(CoroutineContext $this$cancelCoroutine) {
      ContextKeys job = (ContextKeys)$this$cancelCoroutine.get(ContextKeys.KEY);
      if (job != null) {
         JobUtils.cancelJob(job);
      }

   }

   public static final void ensureActive(ContextKeys $this$ensureActive) {
      if (!$this$ensureActive.isActive()) {
         // Throws the job's own cancellation exception rather than creating a new one.
         throw $this$ensureActive.getCancellationException();
      }
   }
}
