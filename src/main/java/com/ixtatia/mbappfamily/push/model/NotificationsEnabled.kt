/*
 * Whether pushes reach the user: allowed for the app in the system settings and switched on in
 * the app's own settings.
 */
package com.ixtatia.mbappfamily.push.model

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.ixtatia.mbappfamily.app.MBAppFamily

val Context.areNotificationsEnabled: Boolean
    get() = areNotificationsEnabledOnSystemSettings && areNotificationsEnabledOnAppSettings()

val Context.areNotificationsEnabledOnSystemSettings: Boolean
    get() = NotificationManagerCompat.from(this).areNotificationsEnabled()

fun areNotificationsEnabledOnAppSettings(): Boolean = MBAppFamily.pushSettings().pushEnabled.get()
