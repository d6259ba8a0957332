/*
 * The deep link the app was last opened with, kept until it is handled or cleared.
 */
package com.ixtatia.mbappfamily.preferences

import android.content.Context
import android.net.Uri
import com.ixtatia.mbcommonkit.preferences.Preference

class DeepLinkSettings(context: Context) {

    private val preferences = context.getSharedPreferences("mb.sdk.settings.deeplink", Context.MODE_PRIVATE)

    /** Blank when there is none. */
    val currentDeepLink: Preference<String> = preferences.stringPreference(KEY_CURRENT, "")

    /** The recorded link, cleared as it is handed on (so a later plain start opens Home); null when there is none. */
    fun takeCurrentDeepLink(): Uri? = currentDeepLink.get().also { clearDeepLinkSettings() }.ifBlank { null }?.let(Uri::parse)

    fun clearDeepLinkSettings() {
        preferences.edit().remove(KEY_CURRENT).apply()
    }

    private companion object {
        const val KEY_CURRENT = "mb.sdk.deeplink.current"
    }
}
