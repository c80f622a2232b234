package unnamed;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

/**
 * Uri predicate that checks a Uri against the expected string through IntentSanitizer.Builder.k.
 */
public final class UriStringPredicate implements Predicate {
    public final String expected;

    public UriStringPredicate(String str) {
        this.expected = str;
    }

    @Override
    public Predicate and(Predicate predicate) {
        return PredicateCombinators.and(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        // The cast means any argument that is not a Uri throws ClassCastException.
        return IntentSanitizer.Builder.k(this.expected, (Uri) obj);
    }

    @Override
    public Predicate negate() {
        return PredicateCombinators.negate(this);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return PredicateCombinators.or(this, predicate);
    }
}
