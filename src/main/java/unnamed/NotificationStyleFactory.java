/*
 * Creates a new platform DecoratedMediaCustomViewStyle for media notifications that use custom
 * views.
 */
package unnamed;

import android.app.Notification;

public abstract class NotificationStyleFactory {
   public static Notification.DecoratedMediaCustomViewStyle newMediaStyle() {
      return new Notification.DecoratedMediaCustomViewStyle();
   }
}
