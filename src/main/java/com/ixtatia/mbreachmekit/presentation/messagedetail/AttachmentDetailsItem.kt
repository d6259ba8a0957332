/*
 * Recycler row for one attachment: the title and subtitle observable fields are filled from the
 * attachment once, at construction. The row is bound to its layout through the item binding
 * variable, and a selection is passed to the listener along with the attachment.
 */
package com.ixtatia.mbreachmekit.presentation.messagedetail

import androidx.databinding.ObservableField
import com.ixtatia.mbreachmekit.BR
import com.ixtatia.mbreachmekit.R
import com.ixtatia.mbreachmekit.business.model.Attachment
import com.ixtatia.mbuikit.components.recyclerview.MBBaseRecyclerItem

internal class AttachmentDetailsItem(
        private var attachment: Attachment,
        private val attachmentClicked: AttachmentListener
) : MBBaseRecyclerItem() {
    val title = ObservableField<String>()
    val subtitle = ObservableField<String>()

    init {
        updateContent(attachment)
    }


    private fun updateContent(attachment: Attachment) {
        this.title.set(attachment.title)
        // The size is divided by 1000 and shown after the type name with no unit.
        val subtitle = "${attachment.type.name} - ${attachment.size / 1000}"
        this.subtitle.set(subtitle)
    }

    override fun getLayoutRes(): Int = R.layout.item_details_attachment

    override fun getModelId(): Int = BR.item

    fun onSelect() {
        attachmentClicked.onAttachmentClicked(attachment)
    }

}
