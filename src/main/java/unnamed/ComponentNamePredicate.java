/*
 * Predicate over ComponentName values: test casts its argument and returns
 * IntentSanitizer.Builder.d for it. The and, or and negate methods build combined predicates
 * through PredicateCombinators.
 */
package unnamed;

import android.content.ComponentName;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ComponentNamePredicate implements Predicate {
   @Override
   public final boolean test(Object componentName) {
      // An argument that is not a ComponentName fails the cast with ClassCastException.
      return IntentSanitizer.Builder.d((ComponentName) componentName);
   }

   @Override
   public Predicate and( Predicate other) {
      return PredicateCombinators.and(this, other);
   }

   @Override
   public Predicate negate() {
      return PredicateCombinators.negate(this);
   }

   @Override
   public Predicate or( Predicate other) {
      return PredicateCombinators.or(this, other);
   }
}
