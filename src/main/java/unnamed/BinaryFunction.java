/*
 * Kotlin function shape taking two Objects and returning an Object.
 */
package unnamed;

import kotlin.Function;

public interface BinaryFunction extends Function {
    Object invoke(Object p0, Object p1);
}
