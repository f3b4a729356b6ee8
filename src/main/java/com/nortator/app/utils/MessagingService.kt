/*
 * Turns incoming Firebase Cloud Messaging messages into system notifications. Only messages with a
 * non-empty data payload reach sendNotification. It builds a high-priority notification whose tap
 * opens InitActivity through createIntent. The channel is registered on every message, and all
 * notifications share one id.
 */
package com.nortator.app.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.nortator.app.R
import com.nortator.app.splash.view.InitActivity

class MessagingService: FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        Log.d("--->", "Notificación: ${message.data}")

        // A message whose data map is empty gets no notification here, even if it has a
        // notification part.
        if(message.data.isNotEmpty()) {
            sendNotification(message)
        }
    }

    private fun sendNotification(remoteMessage: RemoteMessage) {
        // The pending intent is immutable on every API level. Android 12 and later require an
        // explicit mutability flag. FLAG_UPDATE_CURRENT puts each new message's extras into the
        // pending intent that request code 0 hands back again.
        var flag = PendingIntent.FLAG_IMMUTABLE
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) flag = PendingIntent.FLAG_IMMUTABLE
        val intent = createIntent(remoteMessage)
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, flag or PendingIntent.FLAG_UPDATE_CURRENT)
        val largeIcon = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher_round)
        val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher_round)
            .setLargeIcon(largeIcon)
            .setAutoCancel(true)
            .setSound(sound)
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
        // Title and body come only from the notification part, so a data-only message is shown
        // without them.
        remoteMessage.notification?.let {
            notificationBuilder
                .setContentTitle(it.title)
                .setContentText(it.body)
        }

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val channel = NotificationChannel(
            CHANNEL_ID,
            CHANNEL_NAME,
            NotificationManager.IMPORTANCE_HIGH
        )
        NotificationCompat.Builder(this, CHANNEL_ID)
        // Creating a channel whose id already exists keeps its original importance, so repeating
        // this on each message does not change that.
        notificationManager.createNotificationChannel(channel)

        // The fixed id 0 means each new message replaces any notification from this service that
        // is still shown.
        notificationManager.notify(0, notificationBuilder.build())
    }

    private fun createIntent(remoteMessage: RemoteMessage): Intent {
        // Missing keys become empty strings, and empty values are not added as extras. For
        // example, data {"content-id": "42"} yields an intent that carries only content-id.
        val type = remoteMessage.data["content-type"] ?: ""
        val originId = remoteMessage.data["content-id"] ?: ""
        val intent = Intent(this, InitActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if(originId.isNotEmpty()){
            intent.putExtra("content-id", originId)
        }
        if(type.isNotEmpty()) {
            intent.putExtra("content-type", type)
        }

        return intent
    }

    companion object {
        /**
         * Per-channel user settings are tied to this id; a different id would register a separate
         * channel.
         */
        private const val CHANNEL_ID = "SANDIA_CHANNEL_ID"
        private const val CHANNEL_NAME = "Sandia Channel"
    }
}
