/*
 * Replaces the list's items in place with the non-null mapped results of a source, then optionally
 * notifies observers.
 */
package com.ixtatia.mbappfamily.utils.extensions

import com.ixtatia.mbuikit.components.recyclerview.MBBaseRecyclerItem
import com.ixtatia.mbuikit.components.recyclerview.MutableLiveArrayList

fun <S, T : MBBaseRecyclerItem> MutableLiveArrayList<T>.createFromSource(source: Iterable<S>, shouldDispatch: Boolean = true, mapper: (source: S) -> T?): MutableLiveArrayList<T> {
    value.clear()
    value.addAll(source.mapNotNull { mapper(it) })
    // Passing false skips notifying observers.
    if (shouldDispatch) {
        dispatchChange()
    }
    return this
}
