/*
 * Matches a Uri whose authority equals the string given at construction. The and, negate and or
 * combinators are the interface defaults, unchanged.
 */
package unnamed;

import android.net.Uri;

import androidx.core.util.Predicate;

public final class AllowedUriPredicate implements Predicate {

    public final String allowedValue;

    public AllowedUriPredicate(String allowedValue) {
        this.allowedValue = allowedValue;
    }

    @Override
    public Predicate and(Predicate other) {
        return Predicate.super.and(other);
    }

    @Override
    public Predicate negate() {
        return Predicate.super.negate();
    }

    @Override
    public Predicate or(Predicate other) {
        return Predicate.super.or(other);
    }

    /**
     * String.equals is called on the stored value. A null authority gives false, but a null
     * allowedValue throws.
     */
    @Override
    public final boolean test(Object uri) {
        // The argument must be a non-null Uri, otherwise the cast or getAuthority throws.
        return allowedValue.equals(((Uri) uri).getAuthority());
    }
}
