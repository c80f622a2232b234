/*
 * Builds a notification channel group from an id and a display name; this class exists from
 * Android API level 26.
 */
package unnamed;

import android.app.NotificationChannelGroup;

public abstract class ChannelGroupFactory {
    public static NotificationChannelGroup createChannelGroup(String id, CharSequence name) {
        return new NotificationChannelGroup(id, name);
    }
}
