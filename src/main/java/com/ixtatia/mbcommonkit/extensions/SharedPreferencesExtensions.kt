/*
 * Builds Preference objects over the keys of a SharedPreferences file.
 */
@file:JvmName("SharedPreferencesExtensions")

package com.ixtatia.mbcommonkit.extensions

import android.content.SharedPreferences
import com.ixtatia.mbcommonkit.preferences.Preference
import com.ixtatia.mbcommonkit.preferences.PreferencesConverter
import com.ixtatia.mbcommonkit.preferences.SharedPreferencesPreference

/**
 * The converter decides the key and how the value is read and written; get, set and observing all
 * go through it.
 */
fun <T> SharedPreferences.custom(converter: PreferencesConverter<T>): Preference<T> =
    SharedPreferencesPreference(this, converter)

fun SharedPreferences.booleanPreference(key: String, defaultValue: Boolean): Preference<Boolean> =
    custom(object : PreferencesConverter<Boolean> {
        override val key = key
        // Returns defaultValue while the key is absent, e.g. before the first set.
        override fun read(preferences: SharedPreferences) = preferences.getBoolean(key, defaultValue)
        override fun write(editor: SharedPreferences.Editor, value: Boolean) {
            editor.putBoolean(key, value)
        }
    })
