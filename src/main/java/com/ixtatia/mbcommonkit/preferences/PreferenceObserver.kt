/*
 * Told the new value each time an observed preference changes.
 */
package com.ixtatia.mbcommonkit.preferences

interface PreferenceObserver<T> {

    fun onChanged(newValue: T)
}
