/*
 * Matches a Uri whose authority equals the string given at construction.
 */
package unnamed;

import android.net.Uri;

import androidx.core.util.Predicate;

/**
 * Uri predicate that checks a Uri against the expected string by its authority.
 */
public final class UriStringPredicate implements Predicate {
    public final String expected;

    public UriStringPredicate(String str) {
        this.expected = str;
    }

    /**
     * and, or and negate only forward to Predicate's default implementations.
     */
    @Override
    public Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    @Override
    public final boolean test(Object obj) {
        // A non-Uri argument throws ClassCastException. A Uri with no authority yields null, which
        // a non-null expected never equals. A null expected throws NullPointerException.
        return this.expected.equals(((Uri) obj).getAuthority());
    }

    @Override
    public Predicate negate() {
        return Predicate.super.negate();
    }

    @Override
    public Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }
}
