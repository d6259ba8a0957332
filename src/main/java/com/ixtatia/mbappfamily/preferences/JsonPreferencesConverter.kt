/*
 * Keeps a value of any type as JSON under one key of a preferences file; a missing or unreadable
 * entry reads as the default.
 */
package com.ixtatia.mbappfamily.preferences

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.ixtatia.mbcommonkit.preferences.PreferencesConverter

class JsonPreferencesConverter<T>(
    override val key: String,
    private val defaultValue: T,
    private val type: Class<T>
) : PreferencesConverter<T> {

    private val gson = Gson()

    override fun read(preferences: SharedPreferences): T {
        val json = preferences.getString(key, null) ?: return defaultValue
        return try {
            gson.fromJson(json, type) ?: defaultValue
        } catch (e: JsonParseException) {
            defaultValue
        }
    }

    override fun write(editor: SharedPreferences.Editor, value: T) {
        editor.putString(key, gson.toJson(value))
    }
}
