/*
 * Three named Symbol markers; each is a single shared object, so it can be told apart from
 * ordinary values by reference.
 */
package unnamed;

import kotlinx.coroutines.internal.Symbol;

public abstract class Sentinels {
    public static final Symbol NULL_MARKER = new Symbol("NULL");
    public static final Symbol UNINITIALIZED_MARKER = new Symbol("UNINITIALIZED");
    public static final Symbol DONE_MARKER = new Symbol("DONE");
}
