package unnamed;

/**
 * The fields hold coroutine dispatchers: primary is Default, secondary is Unconfined and tertiary
 * is IO.
 */
public final class EasingPresets {

   public static final EasingPresets INSTANCE = new EasingPresets();

   public static final Dispatcher primaryEasing;

   public static final Dispatcher secondaryEasing;

   public static final Dispatcher tertiaryEasing;

   public static final Dispatcher getPrimaryEasing() {
      return primaryEasing;
   }

   public static final Dispatcher getTertiaryEasing() {
      return tertiaryEasing;
   }

   /**
    * Returns the main dispatcher loaded by MainDispatcherLoader.
    */
   public static final MainDispatcher getTimer() {
      return MainDispatcherLoader.mainDispatcher;
   }

   static {
      primaryEasing = DefaultDispatcher.INSTANCE;
      secondaryEasing = UnconfinedDispatcher.INSTANCE;
      Dispatcher tempDispatcher = IoDispatcher.INSTANCE;
      tertiaryEasing = tempDispatcher;
   }
}
