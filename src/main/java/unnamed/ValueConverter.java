/*
 * Defines an abstract single-method converter whose toString gives the simple class name, "@" and
 * the hex identity address via the coroutine debug helpers.
 */
package unnamed;

import kotlinx.coroutines.DebugStringsKt;

public abstract class ValueConverter {
    public abstract Object convert(Object obj);

    @Override
    public String toString() {
        return DebugStringsKt.getClassSimpleName(this) + "@" + DebugStringsKt.getHexAddress(this);
    }
}
