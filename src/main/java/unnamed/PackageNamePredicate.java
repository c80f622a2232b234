/*
 * Tests whether a ComponentName belongs to a given package by comparing package names exactly.
 * and, negate and or simply use the interface defaults.
 */
package unnamed;

import android.content.ComponentName;

import androidx.core.util.Predicate;

public final class PackageNamePredicate implements Predicate {
    public final String packageName;

    public PackageNamePredicate(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public final boolean test(Object t) {
        // The argument must be a ComponentName, or the cast throws ClassCastException. A null
        // packageName field throws NullPointerException.
        return this.packageName.equals(((ComponentName) t).getPackageName());
    }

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
}
