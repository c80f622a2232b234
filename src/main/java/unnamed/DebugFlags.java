/*
 * Computes coroutine debug switches once, in the static initializer, from system properties read
 * through SystemPropertiesKt, and exposes them through getters. DEBUG comes from the debug
 * property, RECOVER_STACK_TRACES depends on DEBUG, and sequenceNumber is a shared counter that
 * starts at zero.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

import org.jetbrains.annotations.NotNull;

public abstract class DebugFlags {
   public static final boolean ASSERTIONS_ENABLED;
   @NotNull
   public static final AtomicLong sequenceNumber;
   public static final boolean DEBUG;
   public static final boolean RECOVER_STACK_TRACES;

   static {
      // Assertions are fixed off; no property is consulted for this flag.
      ASSERTIONS_ENABLED = false;
      String value = SystemPropertiesKt.getStringProperty("kotlinx.coroutines.debug");
      boolean debug;
      byte debugOn;
      parse: {
         if (value != null) {
            // The hash picks a candidate word and equals confirms it. An empty value or "on" turns
            // debugging on, while "off" or "auto" leaves it off.
            switch (value.hashCode()) {
               case 0:
                  if (value.equals("")) {
                     debugOn = 1;
                     break parse;
                  }
                  break;
               case 3551:
                  if (value.equals("on")) {
                     debugOn = 1;
                     break parse;
                  }
                  break;
               case 109935:
                  if (value.equals("off")) {
                     debugOn = 0;
                     break parse;
                  }
                  break;
               case 3005871:
                  if (value.equals("auto")) {
                     debugOn = 0;
                     break parse;
                  }
            }

            // Any other value, including one whose hash matches a case but whose text differs,
            // falls out of the switch and makes class initialization fail with this exception.
            throw new IllegalStateException(("System property 'kotlinx.coroutines.debug' has unrecognized value '" + value + '\'').toString());
         } else {
            // An unset property leaves debugging off.
            debugOn = 0;
         }
      }

      if (debugOn != 0) {
         debug = true;
      } else {
         debug = false;
      }

      DEBUG = debug;
      // The && short-circuits, so the recovery property is read only when DEBUG is true. With
      // DEBUG off, stack-trace recovery is always false.
      RECOVER_STACK_TRACES = DEBUG && SystemPropertiesKt.getBooleanProperty(
              "kotlinx.coroutines.stacktrace.recovery", true);
      sequenceNumber = new AtomicLong(0L);
   }

   public static final boolean isAssertionsEnabled() {
      return ASSERTIONS_ENABLED;
   }

   @NotNull
   public static final AtomicLong getSequenceNumber() {
      return sequenceNumber;
   }

   public static final boolean isDebug() {
      return DEBUG;
   }

   public static final boolean isRecoverStackTraces() {
      return RECOVER_STACK_TRACES;
   }
}
