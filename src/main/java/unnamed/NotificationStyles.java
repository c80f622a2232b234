/*
 * Wraps the MessagingStyle(Person) constructor, which needs API level 28 or later.
 */
package unnamed;

import android.app.Notification;
import android.app.Person;

public abstract class NotificationStyles {
    public static Notification.MessagingStyle createMessagingStyle(Person person) {
        return new Notification.MessagingStyle(person);
    }
}
