/*
 * A stored value that can also be written; observers hear of each write.
 */
package com.ixtatia.mbcommonkit.preferences

interface Preference<T> : ReadOnlyPreference<T> {

    fun set(value: T)
}
