/*
 * A string kept under one key of a preferences file.
 */
package com.ixtatia.mbappfamily.preferences

import android.content.SharedPreferences
import com.ixtatia.mbcommonkit.extensions.custom
import com.ixtatia.mbcommonkit.preferences.Preference
import com.ixtatia.mbcommonkit.preferences.PreferencesConverter

/**
 * A stored value is read back unchanged. Only a missing key, for which getString returns null,
 * yields defaultValue, so an empty string that was written stays empty.
 */
internal fun SharedPreferences.stringPreference(key: String, defaultValue: String): Preference<String> =
    custom(object : PreferencesConverter<String> {
        override val key = key
        override fun read(preferences: SharedPreferences) = preferences.getString(key, null) ?: defaultValue
        // Only writes to the editor; the caller of custom decides when the edit is applied.
        override fun write(editor: SharedPreferences.Editor, value: String) {
            editor.putString(key, value)
        }
    })
