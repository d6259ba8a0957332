/*
 * Sets up MBAppFamily with a push token provider, then passes one token update and one incoming
 * message straight to its push notification callback. The test checks that the token is kept in
 * the push settings and that exactly one notification is posted. Tapping that notification must
 * open the message's link as an ACTION_VIEW intent.
 */
package com.ixtatia.mbappfamily.push

import android.app.NotificationManager
import android.content.Intent
import com.ixtatia.da.push.FirebasePushTokenProvider
import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.app.MBAppFamilyConfig
import com.ixtatia.mbappfamily.app.model.OAuthClientIdConfig
import com.ixtatia.mbappfamily.push.model.PushData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushNotificationCallbackTest {

    @Test
    fun storesTokenAndShowsMessageOpeningItsLink() {
        val app = RuntimeEnvironment.getApplication()
        // The config is built with an empty OAuth client id list and a push token provider, which
        // is the part this test needs.
        MBAppFamily.init(
            MBAppFamilyConfig.Builder(app, false, "assistant", "app", "1598", "1598_5073", OAuthClientIdConfig(emptyList()))
                .withPushTokenProvider(FirebasePushTokenProvider(), false)
                .build()
        )

        MBAppFamily.pushNotificationCallback().tokenUpdated("fcm-token")
        MBAppFamily.pushNotificationCallback()
            .onMessageReceived(PushData("Service due", "Book now", "assistant://home", "service", null))

        assertEquals("fcm-token", MBAppFamily.pushSettings().fcmToken.get())
        // single() fails if no notification or more than one was posted.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // savedIntent is the intent the notification's PendingIntent would start when tapped.
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("assistant://home", opened.dataString)
    }
}
