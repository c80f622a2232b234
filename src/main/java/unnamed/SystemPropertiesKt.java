package unnamed;

/**
 * Forwards each call unchanged. getStringProperty and defaultCapacity go to SystemPropertiesJvm,
 * and the rest go to SystemPropertiesImpl.
 */
public abstract class SystemPropertiesKt {

   public static final String getStringProperty(String key) {
      return SystemPropertiesJvm.getStringProperty(key);
   }

   public static final String getStringPropertyOr(String key, String defaultValue) {
      return SystemPropertiesImpl.getStringPropertyOr(key, defaultValue);
   }

   public static final boolean getBooleanProperty(String key, boolean defaultValue) {
      return SystemPropertiesImpl.getBooleanProperty(key, defaultValue);
   }

   /**
    * The minimum and maximum are passed through. SystemPropertiesImpl decides what happens to
    * values outside them.
    */
   public static final int getIntProperty(String key, int defaultValue, int minValue, int maxValue) {
      return SystemPropertiesImpl.getIntProperty(key, defaultValue, minValue, maxValue);
   }

   public static final long getLongProperty(String key, long defaultValue, long minValue, long maxValue) {
      return SystemPropertiesImpl.getLongProperty(key, defaultValue, minValue, maxValue);
   }

   public static final int defaultCapacity() {
      return SystemPropertiesJvm.defaultCapacity();
   }

   /**
    * mask flags which arguments take their default values. Both mask and marker are forwarded as
    * they are.
    */
   public static int getIntProperty$default(String key, int defaultValue, int minValue, int maxValue, int mask, Object marker) {
      return SystemPropertiesImpl.getIntProperty$default(key, defaultValue, minValue, maxValue, mask, marker);
   }

   public static long getLongProperty$default(String key, long defaultValue, long minValue, long maxValue, int mask, Object marker) {
      return SystemPropertiesImpl.getLongProperty$default(key, defaultValue, minValue, maxValue, mask, marker);
   }
}
