/*
 * A shared zero-length Continuation array that callers can use wherever an empty array is needed.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class EmptyHandles {
    public static final Continuation[] EMPTY_ARRAY = new Continuation[0];
}
