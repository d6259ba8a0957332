/*
 * The device's push token and whether the user wants pushes, kept in one private preferences file.
 */
package com.ixtatia.mbappfamily.preferences

import android.content.Context
import com.ixtatia.mbcommonkit.extensions.booleanPreference
import com.ixtatia.mbcommonkit.preferences.Preference

class PushSettings(context: Context) {

    private val preferences = context.getSharedPreferences("mb.sdk.settings.push", Context.MODE_PRIVATE)

    /** Blank until a token arrives. */
    val fcmToken: Preference<String> = preferences.stringPreference("mb.sdk.push.fcm.token", "")

    val pushEnabled: Preference<Boolean> = preferences.booleanPreference("mb.sdk.push.enabled", false)
}
