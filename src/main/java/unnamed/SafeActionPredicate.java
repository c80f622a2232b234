package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class SafeActionPredicate implements Predicate {
    @Override
    public final boolean test(Object action) {
        // The action must be a String, or the cast throws. and, or and negate combine this with
        // other predicates.
        return IntentSanitizer.Builder.h((String) action);
    }

    @Override
    public Predicate and(Predicate other) {
        return PredicateCombinators.and(this, other);
    }

    @Override
    public Predicate or(Predicate other) {
        return PredicateCombinators.or(this, other);
    }

    @Override
    public Predicate negate() {
        return PredicateCombinators.negate(this);
    }

}
