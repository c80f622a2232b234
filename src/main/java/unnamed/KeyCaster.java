/*
 * Function used by CloseableDispatcher.Key to narrow a found context element. A
 * CloseableDispatcher is returned as one; anything else yields null.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class KeyCaster extends Lambda implements Function1 {
    public static final KeyCaster INSTANCE = new KeyCaster();

    public KeyCaster() {
        super(1);
    }

    public final CloseableDispatcher cast(CoroutineContext.Element element) {
        return element instanceof CloseableDispatcher ? (CloseableDispatcher) element : null;
    }

    @Override
    public Object invoke(Object arg) {
        // An argument that is not a CoroutineContext.Element throws ClassCastException.
        CoroutineContext.Element it = (CoroutineContext.Element) arg;
        return this.cast(it);
    }
}
