/*
 * One attachment of a message row in the inbox list: its title, and a tap that asks for it to be
 * opened.
 */
package com.ixtatia.mbreachmekit.presentation.messageoverview

import androidx.databinding.ObservableField
import com.ixtatia.mbreachmekit.BR
import com.ixtatia.mbreachmekit.R
import com.ixtatia.mbreachmekit.business.model.Attachment
import com.ixtatia.mbuikit.components.recyclerview.MBBaseRecyclerItem

class AttachmentItem internal constructor(
    private val attachment: Attachment,
    private val onOpen: (Attachment) -> Unit
) : MBBaseRecyclerItem() {

    val title = ObservableField(attachment.title)

    override fun getLayoutRes(): Int = R.layout.item_inbox_attachment

    override fun getModelId(): Int = BR.item

    fun onSelect() = onOpen(attachment)
}
