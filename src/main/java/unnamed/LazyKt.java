package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

public abstract class LazyKt {
   @SuppressWarnings("NullableProblems")
   @NotNull
   public static final Lazy lazy(@NotNull ReturnsValue initializer) {
      Intrinsics.checkNotNullParameter(initializer, "initializer");
      // The default mode is synchronized initialization.
      return (Lazy)(new SynchronizedLazyImpl(initializer, null, 2, null));
   }

   @SuppressWarnings("NullableProblems")
   @NotNull
   public static final Lazy lazy(@NotNull LazyMode mode, @NotNull ReturnsValue initializer) {
      Intrinsics.checkNotNullParameter(mode, "mode");
      Intrinsics.checkNotNullParameter(initializer, "initializer");
      Lazy lazyValue;
      // Each mode maps to its own implementation. The default branch is reached only if LazyMode
      // gains a constant.
      switch (mode) {
         case SYNCHRONIZED:
            lazyValue = (Lazy)(new SynchronizedLazyImpl(initializer, null, 2, null));
            break;
         case PUBLICATION:
            lazyValue = (Lazy)(new SafePublicationLazyImpl(initializer));
            break;
         case NONE:
            lazyValue = (Lazy)(new LazyValue(initializer));
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      return lazyValue;
   }
}
