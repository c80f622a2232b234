/*
 * Builds a platform messaging-style notification message from text, timestamp and sender, in that
 * order.
 */
package unnamed;

import android.app.Notification;

public abstract class MessageFactory {

    public static Notification.MessagingStyle.Message createMessage(CharSequence text, long timestamp, CharSequence sender) {
        return new Notification.MessagingStyle.Message(text, timestamp, sender);
    }
}
