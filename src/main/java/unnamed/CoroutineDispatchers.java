/*
 * The static initializer fills the three fixed dispatcher fields once, when the class loads.
 * getMain instead reads MainDispatcherLoader on each call. unconfinedDispatcher has no getter and
 * is reached through the field.
 */
package unnamed;

/**
 * The shared coroutine dispatchers: Default, Unconfined, IO and Main.
 */
public final class CoroutineDispatchers {

   public static final CoroutineDispatchers INSTANCE = new CoroutineDispatchers();

   public static final Dispatcher defaultDispatcher;

   public static final Dispatcher unconfinedDispatcher;

   public static final Dispatcher ioDispatcher;

   public static final Dispatcher getDefault() {
      return defaultDispatcher;
   }

   public static final Dispatcher getIO() {
      return ioDispatcher;
   }

   /**
    * Returns the main dispatcher loaded by MainDispatcherLoader.
    */
   public static final MainDispatcher getMain() {
      return MainDispatcherLoader.mainDispatcher;
   }

   static {
      defaultDispatcher = DefaultDispatcher.INSTANCE;
      unconfinedDispatcher = UnconfinedDispatcher.INSTANCE;
      ioDispatcher = IoDispatcher.INSTANCE;
   }
}
