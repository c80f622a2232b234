/*
 * Handles Firebase Cloud Messaging callbacks. onMessageReceived checks the data part and the
 * notification part of a message separately, so a message carrying both enqueues a MyWorker
 * through WorkManager and also posts a notification that opens SplashActivity. onNewToken hands
 * the token to sendRegistrationToken, whose body is empty.
 */
package com.zenbelio.guitartunerpro.messaging

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.zenbelio.guitartunerpro.ui.activities.SplashActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import unnamed.NotificationChannelFactory
import unnamed.ResourceIds2
import unnamed.ResourceIds3

/**
 * Schedules one worker per data message and shows a notification for notification payloads.
 */
class FCMMessagingService : FirebaseMessagingService() {

    companion object

    private fun handleFallback() {
        // Nothing to do when no work is scheduled.
    }

    /**
     * Each call builds a new request with no constraints or input and does not use unique work, so
     * every data message enqueues its own run.
     */
    private fun scheduleWorker() {
        val myWork = OneTimeWorkRequest.Builder(MyWorker::class.java)
            .build()
        WorkManager.getInstance(this).beginWith(myWork).enqueue()
    }

    /**
     * Returns true for every message, so the data branch in onMessageReceived always schedules
     * work.
     */
    private fun shouldScheduleWork(): Boolean = true

    private fun showNotification(body: String) {
        val intent = Intent(this, SplashActivity::class.java).apply {
            // With CLEAR_TOP, any activities above an existing SplashActivity in the task are
            // removed, so it comes to the front.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        // FLAG_IMMUTABLE is required when targeting Android 12 or later. Because the request code
        // is fixed at 0 and the intent is the same each time, every notification shares one
        // PendingIntent.
        val pendingIntent: PendingIntent =
            PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_IMMUTABLE
            )

        // The builder and the channel created below use the same id, so on Android 8 and later the
        // notification is posted to that channel.
        val channelId = "guitartuner"
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(ResourceIds2.ic_notification)
            .setContentTitle(getString(ResourceIds3.notification_title))
            .setContentText(body)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)

        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist only from API 26. Creating a channel whose id already exists does not add
        // a second one, so repeating this on every message is allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannelFactory.createChannel(channelId, "GuitarTuner",
                NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(channel)
        }

        // The id is fixed at 0, so each new notification replaces the previous one.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build())
    }

    override fun onNewToken(token: String) {
        sendRegistrationToken(token)
    }

    private fun sendRegistrationToken(token: String?) {
        // The token is not sent anywhere.
    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Remote message that has been received.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            if (shouldScheduleWork()) {
                scheduleWorker()
            } else {
                handleFallback()
            }
        }

        // Check if message contains a notification payload.
        val body: String? = remoteMessage.notification?.body
        // If the message has no notification part or the body is null, nothing is shown.
        body?.let {
            showNotification(it)
        }
    }
}
