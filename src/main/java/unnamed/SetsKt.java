/*
 * Wraps Collections.singleton, returning an immutable set that holds exactly the given element;
 * adding or removing elements throws UnsupportedOperationException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collections;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public abstract class SetsKt {
   @NotNull
    public static final Set setOfSingle(@NotNull Object element) {
    Set set = Collections.singleton(element);
    Intrinsics.checkNotNullExpressionValue(set, "singleton(element)");
    return set;
    }
}
