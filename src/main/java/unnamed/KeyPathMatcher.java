/*
 * Declares matching an object and returning its key paths as Continuation arrays.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class KeyPathMatcher {
    public abstract boolean matches(Object obj);

    public abstract Continuation[] getKeyPaths(Object obj);
}
