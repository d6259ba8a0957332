/*
 * A Preference kept under one key of a SharedPreferences file. Observers are told of every change of
 * that key, whoever writes it; the change listener is held here, as SharedPreferences keeps only a
 * weak reference to it.
 */
package com.ixtatia.mbcommonkit.preferences

import android.content.SharedPreferences

internal class SharedPreferencesPreference<T>(
    private val preferences: SharedPreferences,
    private val converter: PreferencesConverter<T>
) : Preference<T> {

    private val observers = mutableListOf<PreferenceObserver<T>>()

    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
        if (changedKey == converter.key) {
            val value = get()
            synchronized(observers) { observers.toList() }.forEach { it.onChanged(value) }
        }
    }

    override fun get(): T = converter.read(preferences)

    override fun set(value: T) {
        preferences.edit().also { converter.write(it, value) }.apply()
    }

    override fun observe(observer: PreferenceObserver<T>) {
        synchronized(observers) {
            if (observers.isEmpty()) preferences.registerOnSharedPreferenceChangeListener(listener)
            observers += observer
        }
    }

    override fun stopObserving(observer: PreferenceObserver<T>) {
        synchronized(observers) {
            if (observers.remove(observer) && observers.isEmpty()) {
                preferences.unregisterOnSharedPreferenceChangeListener(listener)
            }
        }
    }
}
