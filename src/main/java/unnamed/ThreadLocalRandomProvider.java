/*
 * Supplies a Random by returning whatever implStorage currently holds. Each provider owns its own
 * RandomStorage.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Random;

import org.jetbrains.annotations.NotNull;

public final class ThreadLocalRandomProvider extends RandomSource {
   @NotNull
    public final RandomStorage implStorage = new RandomStorage();

   @Override
   @NotNull
    public Random getRandom() {
       Object random = this.implStorage.get();
       // A null stored value fails here with NullPointerException instead of being returned.
       Intrinsics.checkNotNullExpressionValue(random, "implStorage.get()");
       return (Random)random;
    }
}
