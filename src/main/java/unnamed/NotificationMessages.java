/*
 * Builds a messaging-style notification message from text, a timestamp and a Person sender.
 */
package unnamed;

import android.app.Notification;
import android.app.Person;

public abstract class NotificationMessages {

    public static Notification.MessagingStyle.Message createMessage(CharSequence charSequence, long timestamp, Person person) {
        return new Notification.MessagingStyle.Message(charSequence, timestamp, person);
    }
}
