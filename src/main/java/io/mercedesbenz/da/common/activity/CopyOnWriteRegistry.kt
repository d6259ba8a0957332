/*
 * Keeps items in a CopyOnWriteArrayList. Each change copies the array and iterators see a
 * snapshot. Duplicates are kept, and remove drops only the first match.
 */
package io.mercedesbenz.da.common.activity

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Thread-safe implementation of [Registry] backed by a [CopyOnWriteArrayList].
 */
internal class CopyOnWriteRegistry<T : Any> : IterableRegistry<T> {

    private val items = CopyOnWriteArrayList<T>()

    override fun add(listener: T) {
        items.add(listener)
    }

    override fun remove(listener: T) {
        items.remove(listener)
    }

    override fun clear() {
        items.clear()
    }

    override fun iterator() = items.iterator()
}
