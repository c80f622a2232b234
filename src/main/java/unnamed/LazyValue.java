/*
 * Computes a value once, on the first getValue, by calling the initializer, then caches the
 * result. UNINITIALIZED_VALUE marks the state before the value is computed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;
import kotlin.Lazy;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.functions.Function0;

public final class LazyValue implements Lazy, Serializable {
   public Function0 initializer;
   public Object value;

   public LazyValue(Function0 initializer) {
      Intrinsics.checkNotNullParameter(initializer, "initializer");
      this.initializer = initializer;
      this.value = UNINITIALIZED_VALUE.INSTANCE;
   }

   public boolean isInitialized() {
      return this.value != UNINITIALIZED_VALUE.INSTANCE;
   }

   @Override
   public Object getValue() {
      if (this.value == UNINITIALIZED_VALUE.INSTANCE) {
         Function0 init = this.initializer;
         Intrinsics.checkNotNull(init);
         // The initializer is cleared only after it returns. If it throws, value stays unset and
         // the next getValue calls it again.
         this.value = init.invoke();
         this.initializer = null;
      }

      return this.value;
   }

   @Override
   public String toString() {
      // toString does not trigger the computation; before first use it returns a fixed message.
      return this.isInitialized() ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
   }

}
