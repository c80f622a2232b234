/*
 * Drives FCMMessagingService under Robolectric with hand-built RemoteMessages. A bundle with
 * notification keys must post exactly one notification on the "guitartuner" channel, with the
 * app's small icon and title, whose tap opens SplashActivity. A data-only bundle must instead
 * enqueue one MyWorker, tagged with its class name, that finishes as SUCCEEDED and posts nothing.
 * The tests share only the application context, which @Config sets to a plain Application rather
 * than the app's own class.
 */
package com.zenbelio.guitartunerpro.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.startup.InitializationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.firebase.messaging.RemoteMessage;
import com.zenbelio.guitartunerpro.R;
import com.zenbelio.guitartunerpro.ui.activities.SplashActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FCMMessagingServiceTest {

    /**
     * The application Robolectric builds for each test; both tests read the notification and work
     * services from it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private FCMMessagingService startService() {
        // Only onCreate runs; the tests call onMessageReceived directly, as the messaging library
        // would.
        return Robolectric.buildService(FCMMessagingService.class).create().get();
    }

    @Test
    public void notificationPayloadPostsNotificationThatOpensSplash() {
        // The gcm.n keys are how RemoteMessage reads notification fields from the bundle;
        // gcm.n.body becomes the text asserted below.
        startService().onMessageReceived(message("gcm.n.e", "1", "gcm.n.body", "Tune up"));

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        ShadowNotificationManager shadow = shadowOf(nm);
        assertEquals(1, shadow.size());
        Notification n = shadow.getNotification(0);
        assertEquals("guitartuner", n.getChannelId());
        assertNotNull(nm.getNotificationChannel("guitartuner"));
        assertEquals(R.drawable.ic_notification, n.getSmallIcon().getResId());
        assertEquals(app.getString(R.string.notification_title), n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Tune up", n.extras.getString(Notification.EXTRA_TEXT));
        // getSavedIntent gives back the Intent the PendingIntent was built from, so its target
        // activity can be checked.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
    }

    @Test
    public void dataPayloadEnqueuesOneWorkerThatSucceeds() throws Exception {
        // Robolectric installs no manifest provider; the host starts this one at process start.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.zenbelio.guitartunerpro.androidx-startup");
        // Without any gcm.n keys the message carries data only, which takes the worker path.
        startService().onMessageReceived(message("k", "v"));

        WorkManager wm = WorkManager.getInstance(app);
        List<WorkInfo> infos = null;
        // WorkManager runs the work on its own threads, so this polls up to 500 times, 10 ms apart
        // (about 5 seconds), idling the main looper each pass so posted callbacks run too.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // get() waits on the future for the current list of work with the worker's tag.
            infos = wm.getWorkInfosByTag(MyWorker.class.getName()).get();
            if (infos.size() == 1 && infos.get(0).getState().isFinished()) break;
            Thread.sleep(10);
        }
        assertEquals(1, infos.size());
        assertEquals(WorkInfo.State.SUCCEEDED, infos.get(0).getState());
        // The data path must not post any notification.
        assertTrue(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().isEmpty());
    }

    /** A message as the messaging host hands it to the service: its key/value pairs in a Bundle. */
    private static RemoteMessage message(String... keysAndValues) {
        Bundle bundle = new Bundle();
        // Takes the arguments in pairs as key then value, so the count is expected to be even.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            bundle.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        return new RemoteMessage(bundle);
    }
}
