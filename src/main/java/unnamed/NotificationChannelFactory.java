/*
 * Builds a NotificationChannel from an id, a visible name and an importance level; that class
 * exists only from API level 26.
 */
package unnamed;

import android.app.NotificationChannel;

public abstract class NotificationChannelFactory {

    public static NotificationChannel createChannel(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }

}
