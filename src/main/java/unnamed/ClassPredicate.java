package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

/**
 * Pairs a class with a predicate. The actual check is delegated to IntentSanitizer.Builder.p with
 * both fields.
 */
public final class ClassPredicate implements Predicate {
    public final Class clazz;
    public final Predicate predicate;

    public ClassPredicate(Class clazz, Predicate predicate) {
        this.clazz = clazz;
        this.predicate = predicate;
    }

    /**
     * Combinations always place this instance as the first operand.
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
        return IntentSanitizer.Builder.p(this.clazz, this.predicate, obj);
    }
}
