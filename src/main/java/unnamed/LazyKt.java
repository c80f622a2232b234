/*
 * Creates Kotlin Lazy values from a ReturnsValue initializer, with the thread-safety behaviour
 * chosen by a LazyMode. The one-argument form and SYNCHRONIZED use kotlin.LazyKt.lazy with its
 * default mode. PUBLICATION uses Kotlin's publication mode, and NONE builds a LazyValue.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import kotlin.Lazy;

public abstract class LazyKt {
   @SuppressWarnings("NullableProblems")
   @NotNull
   public static final Lazy lazy(@NotNull ReturnsValue initializer) {
      Intrinsics.checkNotNullParameter(initializer, "initializer");
      return (Lazy)(kotlin.LazyKt.lazy(initializer));
   }

   @SuppressWarnings("NullableProblems")
   @NotNull
   public static final Lazy lazy(@NotNull LazyMode mode, @NotNull ReturnsValue initializer) {
      Intrinsics.checkNotNullParameter(mode, "mode");
      Intrinsics.checkNotNullParameter(initializer, "initializer");
      Lazy lazyValue;
      switch (mode) {
         case SYNCHRONIZED:
            lazyValue = (Lazy)(kotlin.LazyKt.lazy(initializer));
            break;
         case PUBLICATION:
            lazyValue = (Lazy)(kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, initializer));
            break;
         case NONE:
            lazyValue = (Lazy)(new LazyValue(initializer));
            break;
         default:
            // Any mode other than the three listed cases throws NoWhenBranchMatchedException.
            throw new NoWhenBranchMatchedException();
      }

      return lazyValue;
   }
}
