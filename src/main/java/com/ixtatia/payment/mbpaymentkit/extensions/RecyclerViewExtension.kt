/*
 * Replaces every existing item decoration on a RecyclerView with the single given one.
 */
package com.ixtatia.payment.mbpaymentkit.extensions

import androidx.recyclerview.widget.RecyclerView

inline fun RecyclerView.addAsOnlyItemDecoration(itemDecoration: RecyclerView.ItemDecoration) {
    // Remove from the end so the remaining indices stay valid
    for (i in itemDecorationCount - 1 downTo 0) {
        removeItemDecorationAt(i)
    }
    // Adding after the loop leaves exactly one decoration, even if this one was already attached.
    addItemDecoration(itemDecoration)
}
