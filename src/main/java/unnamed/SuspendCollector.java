package unnamed;

public interface SuspendCollector {

   /**
    * Continuation-passing form of a suspending collect. The result is returned through
    * continuation when the call suspends.
    */
   Object collect(Callback callback, Continuation continuation);

}
