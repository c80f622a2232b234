package unnamed;

import androidx.core.util.Predicate;

/**
 * test casts its argument to String, so any other type throws ClassCastException. and, negate and
 * or delegate to the Predicate defaults.
 */
public final class SanitizerPredicate implements Predicate {
    @Override
    public Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    @Override
    public Predicate negate() {
        return Predicate.super.negate();
    }

    @Override
    public Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    @Override
    public final boolean test(Object obj) {
        String unused = (String) obj;
        return false;
    }
}
