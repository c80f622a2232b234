package unnamed;

import kotlinx.coroutines.internal.SystemPropsKt;

/**
 * Forwards each call unchanged. getStringProperty and defaultCapacity go to the JVM part of
 * kotlinx SystemPropsKt (defaultCapacity is its processor count), the rest to its common part.
 */
public abstract class SystemPropertiesKt {

   public static final String getStringProperty(String key) {
      return SystemPropsKt.systemProp(key);
   }

   public static final String getStringPropertyOr(String key, String defaultValue) {
      return SystemPropsKt.systemProp(key, defaultValue);
   }

   public static final boolean getBooleanProperty(String key, boolean defaultValue) {
      return SystemPropsKt.systemProp(key, defaultValue);
   }

   /**
    * The minimum and maximum are passed through. SystemPropertiesImpl decides what happens to
    * values outside them.
    */
   public static final int getIntProperty(String key, int defaultValue, int minValue, int maxValue) {
      return SystemPropsKt.systemProp(key, defaultValue, minValue, maxValue);
   }

   public static final long getLongProperty(String key, long defaultValue, long minValue, long maxValue) {
      return SystemPropsKt.systemProp(key, defaultValue, minValue, maxValue);
   }

   public static final int defaultCapacity() {
      return SystemPropsKt.getAVAILABLE_PROCESSORS();
   }

   /**
    * mask flags which arguments take their default values: bit 4 sets minValue to 1, bit 8 sets
    * maxValue to MAX_VALUE, as kotlinx systemProp$default does. marker is unused.
    */
   public static int getIntProperty$default(String key, int defaultValue, int minValue, int maxValue, int mask, Object marker) {
      return SystemPropsKt.systemProp(key, defaultValue, (mask & 4) != 0 ? 1 : minValue, (mask & 8) != 0 ? Integer.MAX_VALUE : maxValue);
   }

   public static long getLongProperty$default(String key, long defaultValue, long minValue, long maxValue, int mask, Object marker) {
      return SystemPropsKt.systemProp(key, defaultValue, (mask & 4) != 0 ? 1L : minValue, (mask & 8) != 0 ? Long.MAX_VALUE : maxValue);
   }
}
