/*
 * A predicate holding two others. test hands both of them and the value to
 * PredicateCombinators.combinedTest, which decides how they combine.
 */
package unnamed;

import androidx.core.util.Predicate;

public final class CombinedPredicate implements Predicate {

    public final Predicate first;
    public final Predicate second;

    public CombinedPredicate(Predicate first, Predicate second) {
        this.first = first;
        this.second = second;
    }

    /**
     * and, negate and or each build a new predicate through PredicateCombinators, with this object
     * as an operand.
     */
    @Override
    public Predicate and(Predicate predicate) {
        return PredicateCombinators.and(this, predicate);
    }

    @Override
    public Predicate negate() {
        return PredicateCombinators.negate(this);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return PredicateCombinators.or(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        return PredicateCombinators.combinedTest(this.first, this.second, obj);
    }

}
