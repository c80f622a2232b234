package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

/**
 * test casts its argument to String, so any other type throws ClassCastException. and, negate and
 * or delegate to uc0.
 */
public final class SanitizerPredicate implements Predicate {
    @Override
    public Predicate and(Predicate predicate) {
        return uc0.a(this, predicate);
    }

    @Override
    public Predicate negate() {
        return uc0.b(this);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return uc0.c(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        return IntentSanitizer.Builder.e((String) obj);
    }
}
