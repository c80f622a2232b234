/*
 * Static forwards to a Guava ListMultimap: get returns a key's live value view, while removeAll
 * and replaceValues return the values they displaced.
 */
package unnamed;

import com.google.common.collect.ListMultimap;

import java.util.Collection;

public abstract class MultimapUtils {
    public static Collection getValues(ListMultimap l, Object o) {
        return l.get(o);
    }

    public static Collection removeValues(ListMultimap l, Object o) {
        return l.removeAll(o);
    }

    public static Collection replaceValues(ListMultimap l, Object o, Iterable iterable) {
        return l.replaceValues(o, iterable);
    }
}
