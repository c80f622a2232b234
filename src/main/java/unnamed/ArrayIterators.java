/*
 * Wraps an array in an iterator, with a Kotlin null check on the array before the iterator is
 * built.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;

public abstract class ArrayIterators {
    public static final Iterator iteratorOf(Object[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return new ArrayIterator(array);
    }
}
