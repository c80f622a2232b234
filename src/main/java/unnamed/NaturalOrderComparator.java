/*
 * Orders two Comparable values by their own compareTo, after Kotlin null checks on both. compare
 * casts its arguments, so a value that is not Comparable throws ClassCastException. reversed
 * returns Kotlin's reverse-order comparator rather than wrapping this one.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Comparator;

public final class NaturalOrderComparator implements Comparator {
    /**
     * One shared instance; the comparator keeps no state.
     */
    public static final NaturalOrderComparator INSTANCE = new NaturalOrderComparator();

    public int compareNatural(Comparable a, Comparable b) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        return a.compareTo(b);
    }

    @Override
    public int compare(Object obj, Object obj2) {
        return compareNatural((Comparable) obj, (Comparable) obj2);
    }

    @Override
    public final Comparator reversed() {
        return kotlin.comparisons.ComparisonsKt.reverseOrder();
    }
}
