/*
 * Wraps an OnCancellation handler as a cancel handler. Both invoke and onCancelled pass the cause
 * to the handler. invoke returns Unit.
 */
package unnamed;

public final class InvokeOnCancel extends CancelHandler {
   public final OnCancellation handler;

   public InvokeOnCancel(OnCancellation handler) {
      super();
      this.handler = handler;
   }

   @Override
   public void onCancelled(Throwable cause) {
      this.handler.invoke(cause);
   }

   @Override
   public Object invoke(Object cause) {
      // The cause must be a Throwable or null; any other object fails the cast.
      this.onCancelled((Throwable)cause);
      return Unit.INSTANCE;
   }

   @Override
   public String toString() {
      return "InvokeOnCancel[" + ClassNames.getClassSimpleName(this.handler) + '@' + ClassNames.getHexAddress(this) + ']';
   }
}
