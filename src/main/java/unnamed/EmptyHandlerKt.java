package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class EmptyHandlerKt {
   /**
    * Does nothing; the callback is never invoked.
    */
   public static final void handleEmpty(@NotNull Callback callback) {
   }
}
