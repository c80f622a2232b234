/*
 * Contract for an object that exposes a value and accepts a continuation to attach.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.Continuation;

public interface ContinuationHandle {
   Object getValue();

   Object attachContinuation(@NotNull Continuation continuation);
}
