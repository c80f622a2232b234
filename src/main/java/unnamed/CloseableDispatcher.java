package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import java.io.Closeable;

public abstract class CloseableDispatcher extends Dispatcher implements Closeable {
    /**
     * Key is a subkey of Dispatcher.KEY; KeyCaster narrows found elements to this type.
     */
    public static final Key KEY = new Key(null);

    public static final class Key extends BaseContextKey {
        public Key() {
            super(Dispatcher.KEY, KeyCaster.INSTANCE);
        }

        public Key(DefaultConstructorMarker marker) {
            this();
        }
    }
}
