/*
 * Adapts a java.util.function.Predicate to the androidx Predicate interface. Each argument is cast
 * to ClipData.Item before the test. and, negate and or keep the interface's default behavior.
 */
package unnamed;

import android.content.ClipData;

import androidx.core.util.Predicate;

public final class PredicateAdapter implements Predicate {
  public final java.util.function.Predicate javaPredicate;

  public PredicateAdapter(java.util.function.Predicate javaPredicate) {
    this.javaPredicate = javaPredicate;
  }

  @Override
  public final boolean test(Object t) {
    // Any argument that is not a ClipData.Item throws ClassCastException.
    return this.javaPredicate.test((ClipData.Item)t);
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
}
