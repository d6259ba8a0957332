/*
 * Adapts a plain lambda into a PreferenceObserver, so callers can watch a read-only preference's
 * changes without declaring an observer object.
 */
package io.mercedesbenz.da.sdk.preference

import com.ixtatia.mbcommonkit.preferences.PreferenceObserver
import com.ixtatia.mbcommonkit.preferences.ReadOnlyPreference

/**
 * Calls function [block] with a new value of this preference
 * whenever it changes.
 */
inline fun <T> ReadOnlyPreference<T>.observe(crossinline block: (T) -> Unit) = observe(object : PreferenceObserver<T> {
    override fun onChanged(newValue: T) = block(newValue)
})
