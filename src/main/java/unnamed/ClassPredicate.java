/*
 * A predicate that checks a value's class before applying another predicate. test passes only when
 * the value is an instance of clazz and the wrapped predicate accepts that value cast to clazz.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

/**
 * Pairs a class with a predicate. The check is IntentSanitizer.Builder's allowExtra test with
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
     * and, negate and or fall through to the interface's default implementations.
     */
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
        // isInstance is false for null and for wrong types, and the && stops before the cast, so
        // such values are rejected without the wrapped predicate running.
        return this.clazz.isInstance(obj) && this.predicate.test(this.clazz.cast(obj));
    }
}
