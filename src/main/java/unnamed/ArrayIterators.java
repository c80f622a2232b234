package unnamed;

import java.util.Iterator;

public abstract class ArrayIterators {
    public static final Iterator iteratorOf(Object[] array) {
        // A null array fails here, before any ArrayIterator is created.
        Intrinsics.checkParameterNotNull(array, "array");
        return new ArrayIterator(array);
    }
}
