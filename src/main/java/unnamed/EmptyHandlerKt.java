/*
 * Holds handleEmpty, a no-op that ignores the given flow collector.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.coroutines.flow.FlowCollector;

public abstract class EmptyHandlerKt {
   public static final void handleEmpty(@NotNull FlowCollector callback) {
   }
}
