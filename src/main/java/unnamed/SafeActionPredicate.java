/*
 * Predicate that returns false for every String action, null included.
 */
package unnamed;

import androidx.core.util.Predicate;

public final class SafeActionPredicate implements Predicate {
    @Override
    public final boolean test(Object action) {
        // The cast throws ClassCastException for an argument that is not a String.
        String unused = (String) action;
        return false;
    }

    @Override
    public Predicate and(Predicate other) {
        return Predicate.super.and(other);
    }

    @Override
    public Predicate or(Predicate other) {
        return Predicate.super.or(other);
    }

    @Override
    public Predicate negate() {
        return Predicate.super.negate();
    }

}
