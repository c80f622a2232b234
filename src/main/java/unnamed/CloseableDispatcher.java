package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import java.io.Closeable;
import kotlin.coroutines.AbstractCoroutineContextKey;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class CloseableDispatcher extends CoroutineDispatcher implements Closeable {
    /**
     * Key is a subkey of CoroutineDispatcher.Key; KeyCaster narrows found elements to this type.
     */
    public static final Key KEY = new Key(null);

    public static final class Key extends AbstractCoroutineContextKey {
        public Key() {
            super(CoroutineDispatcher.Key, KeyCaster.INSTANCE);
        }

        public Key(DefaultConstructorMarker marker) {
            this();
        }
    }
}
