package unnamed;

import androidx.core.util.Predicate;

/**
 * Predicate that matches objects against one fixed value.
 */
public final class ObjectPredicate implements Predicate {

   public final Object value;

   public ObjectPredicate(Object value) {
      this.value = value;
   }

   @Override
   public Predicate and(Predicate other) {
      return PredicateCombinators.and(this, other);
   }

   @Override
   public Predicate negate() {
      return PredicateCombinators.negate(this);
   }

   @Override
   public Predicate or(Predicate other) {
      return PredicateCombinators.or(this, other);
   }

   @Override
   public final boolean test(Object object) {
      // The stored value is passed first and the tested object second.
      return PredicateCombinators.equalsTarget(this.value, object);
   }
}
