/*
 * Receives Firebase Cloud Messaging callbacks and passes them to the app family push callback. New
 * registration tokens are forwarded unchanged, and incoming messages are converted from their data
 * payload into PushData.
 */
package com.ixtatia.da.push

import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.push.model.PushData
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import timber.log.Timber

class AppFirebaseMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Timber.d("FCM onNewToken: $token")

        MBAppFamily.pushNotificationCallback().tokenUpdated(token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        // Only the notification body is logged. The PushData below is built from the data map
        // instead, so a message that has only a notification block produces a PushData whose
        // fields are all null.
        Timber.d("FCM onMessageReceived: ${message.notification?.body}")

        MBAppFamily.pushNotificationCallback().onMessageReceived(messageToPushData(message.data))
    }

    private fun messageToPushData(message: Map<String, String>): PushData =
        PushData(
            title = message[KEY_TITLE],
            body = message[KEY_BODY],
            url = message[KEY_URL],
            category = message[KEY_CATEGORY],
            deepLinkReference = message[KEY_DEEP_LINK_REFERENCE]
        )

    companion object {

        private const val KEY_TITLE = "Title"

        private const val KEY_BODY = "Body"

        private const val KEY_URL = "Url"

        private const val KEY_CATEGORY = "Category"

        private const val KEY_DEEP_LINK_REFERENCE = "DeepLinkReference"
    }
}
