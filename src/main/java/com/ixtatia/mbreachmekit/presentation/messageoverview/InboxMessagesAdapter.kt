/*
 * Adapter of the inbox list's message rows.
 */
package com.ixtatia.mbreachmekit.presentation.messageoverview

import com.ixtatia.mbuikit.components.recyclerview.MBBaseRecyclerAdapter

internal class InboxMessagesAdapter : MBBaseRecyclerAdapter<InboxMessageItem>() {

    var items: List<InboxMessageItem> = emptyList()
        set(value) {
            field = value
            // Every new list redraws all rows, with no per-row change animations.
            notifyDataSetChanged()
        }

    /**
     * position must lie between 0 and items.size - 1.
     */
    override fun getItem(position: Int): InboxMessageItem = items[position]

    override fun getItemCount(): Int = items.size
}
