// Stand-in for com.google.firebase:firebase-messaging's FirebaseMessagingService (not served here).
// No messaging host delivers messages on this machine: a caller hands a RemoteMessage to
// onMessageReceived, as the real host does for each message it receives.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
