/*
 * Receives what the push service delivers: a new token is stored for push registration, and a
 * message is shown as a notification that opens its link.
 */
package com.ixtatia.mbappfamily.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.preferences.PushSettings
import com.ixtatia.mbappfamily.push.model.PushData

class PushNotificationCallback internal constructor(
    private val context: Context,
    private val pushSettings: PushSettings
) {

    /**
     * Only stores the token in pushSettings.fcmToken; nothing here sends it anywhere.
     */
    fun tokenUpdated(token: String) {
        pushSettings.fcmToken.set(token)
    }

    /** A message without a link opens the app's launcher screen. */
    fun onMessageReceived(data: PushData) {
        // A url wins over deepLinkReference when both are set.
        val link = data.url ?: data.deepLinkReference
        val intent = if (link != null) {
            // setPackage keeps the link inside this app instead of offering it to other apps that
            // handle it.
            Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(context.packageName)
        } else {
            // When the package has no launch intent either, the message is dropped without a
            // notification.
            context.packageManager.getLaunchIntentForPackage(context.packageName)
        } ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // link.hashCode() is both the request code and the notification id, and it is 0 for a null
        // link. So a new message with the same link replaces the earlier notification, and its
        // pending intent is updated rather than added.
        val pendingIntent = PendingIntent.getActivity(
            context, link.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // Notification channels exist only from Android O. Creating an existing channel again
        // leaves its user settings as they are.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.getSystemService(NotificationManager::class.java).createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.getString(R.string.push_channel_name), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        // Falls back to a system icon when the app's icon resource is 0. Auto cancel removes the
        // notification once it is tapped.
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(context.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.stat_notify_chat)
            .setContentTitle(data.title)
            .setContentText(data.body)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        NotificationManagerCompat.from(context).notify(link.hashCode(), notification)
    }

    private companion object {
        const val CHANNEL_ID = "mb.sdk.push"
    }
}
