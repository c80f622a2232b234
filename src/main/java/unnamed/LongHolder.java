/*
 * A mutable, serializable box for one long; toString prints the bare number.
 */
package unnamed;

import java.io.Serializable;

public final class LongHolder implements Serializable {
    public long value;

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }

}
