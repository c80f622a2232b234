/*
 * Sends named analytics events through MainApplication.analytics with no extra parameters.
 * TunerEvent and PaywallEvent values become event names through their getValue results, and every
 * path ends in logEventName. INSTANCE is the shared object that callers use.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.zenbelio.guitartunerpro.MainApplication;

import org.jetbrains.annotations.NotNull;

public final class AnalyticsLogger {
    public static final AnalyticsLogger INSTANCE = new AnalyticsLogger();

    public final void logEventName(@NotNull String eventName) {
        MainApplication.analytics.logEvent(eventName, null);
    }

    public final void logEvent(@NotNull TunerEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.logEventName(event.getValue());
    }

    public final void logSubscriptionEvent(@NotNull PaywallEvent type, @NotNull String from) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(from, "from");
        // The name is "sub_", then the source, then "_", then the type value. For example, from
        // "home" and a type whose value is "open", the event is "sub_home_open".
        this.logEventName("sub_" + from + "_" + type.getValue());
    }
}
