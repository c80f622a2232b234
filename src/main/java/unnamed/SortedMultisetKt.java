/*
 * Returns the element set of a Guava SortedMultiset, typed either as a Set or as a SortedSet; both
 * calls give the same view.
 */
package unnamed;

import com.google.common.collect.SortedMultiset;

import java.util.Set;
import java.util.SortedSet;

public abstract class SortedMultisetKt {

    public static final Set elementSet(SortedMultiset multiset) {
        return multiset.elementSet();
    }
    public static final SortedSet sortedElementSet(SortedMultiset multiset) {
        return multiset.elementSet();
    }
}
