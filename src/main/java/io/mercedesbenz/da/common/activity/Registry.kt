/*
 * Minimal add, remove and clear contract for a collection of registered items.
 */
package io.mercedesbenz.da.common.activity

interface Registry<T : Any> {
    fun add(listener: T)
    fun remove(listener: T)
    fun clear()
}
