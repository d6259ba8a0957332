/*
 * Switches pushes on or off at the notification service and stores the outcome as the user's
 * push choice; the offline variants only store the choice.
 */
package com.ixtatia.mbappfamily.settings

import com.ixtatia.mbappfamily.business.NotificationsService
import com.ixtatia.mbappfamily.preferences.PushSettings
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask

internal class NotificationsPushSettingsHandler(
    private val notificationsService: NotificationsService,
    private val pushSettings: PushSettings
) : PushSettingsHandler {

    override fun disablePushNotifications(token: String): FutureTask<Unit, ResponseError<out RequestError>> =
        notificationsService.unregisterFromNotifications(token).onComplete { pushSettings.pushEnabled.set(false) }

    override fun disablePushNotificationsOffline() {
        pushSettings.pushEnabled.set(false)
    }

    override fun enablePushNotifications(token: String, fcmToken: String): FutureTask<Unit, ResponseError<out RequestError>> =
        notificationsService.registerForNotifications(token, fcmToken).onComplete { pushSettings.pushEnabled.set(true) }

    override fun disablePushNotificationsForDevice(pushToken: String): FutureTask<Unit, ResponseError<out RequestError>> =
        notificationsService.unregisterDeviceFromNotifications(pushToken)

    override fun enablePushNotificationsOffline() {
        pushSettings.pushEnabled.set(true)
    }
}
