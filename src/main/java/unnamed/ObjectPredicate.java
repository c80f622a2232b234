/*
 * Tests input for equality with a fixed value through Predicate.isEqual, so a null value matches
 * only null. The and, negate and or methods use the interface defaults.
 */
package unnamed;

import androidx.core.util.Predicate;

public final class ObjectPredicate implements Predicate {

   public final Object value;

   public ObjectPredicate(Object value) {
      this.value = value;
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

   @Override
   public final boolean test(Object object) {
      return Predicate.isEqual(this.value).test(object);
   }
}
