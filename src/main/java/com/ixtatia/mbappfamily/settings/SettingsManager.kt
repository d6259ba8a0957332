/*
 * Hands out the app family's settings services: the push settings handler, which registers this
 * device at the notification service and keeps the user's push choice. MBAppFamily sets it up
 * with the notification service once at start.
 */
package com.ixtatia.mbappfamily.settings

import com.ixtatia.mbappfamily.business.NotificationsService
import com.ixtatia.mbappfamily.preferences.PushSettings

object SettingsManager {

    private lateinit var pushSettingsHandler: PushSettingsHandler

    fun init(notificationsService: NotificationsService, pushSettings: PushSettings) {
        pushSettingsHandler = NotificationsPushSettingsHandler(notificationsService, pushSettings)
    }

    fun pushSettingsHandler(): PushSettingsHandler = pushSettingsHandler
}
