/*
 * Adapter backed by its own list of attachment rows, read by position for display.
 */
package com.ixtatia.mbreachmekit.presentation.messagedetail

import com.ixtatia.mbuikit.components.recyclerview.MBBaseRecyclerAdapter

internal class AttachmentsRecyclerAdapter : MBBaseRecyclerAdapter<AttachmentDetailsItem>() {

    private val items = mutableListOf<AttachmentDetailsItem>()

    /**
     * Replaces all rows rather than merging, then triggers a full redraw because no per-item
     * change is reported.
     */
    fun updateItems(updatedItems: List<AttachmentDetailsItem>) {
        items.clear()
        items.addAll(updatedItems)
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): AttachmentDetailsItem {
        return items[position]
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
