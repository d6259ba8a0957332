/*
 * A stored value that can be read and watched for changes.
 */
package com.ixtatia.mbcommonkit.preferences

interface ReadOnlyPreference<T> {

    fun get(): T

    fun observe(observer: PreferenceObserver<T>)

    fun stopObserving(observer: PreferenceObserver<T>)
}
