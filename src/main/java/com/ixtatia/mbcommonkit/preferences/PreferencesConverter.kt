/*
 * Reads and writes a value of any type under one key of a SharedPreferences file, for
 * SharedPreferences.custom.
 */
package com.ixtatia.mbcommonkit.preferences

import android.content.SharedPreferences

interface PreferencesConverter<T> {

    val key: String

    fun read(preferences: SharedPreferences): T

    fun write(editor: SharedPreferences.Editor, value: T)
}
