/*
 * One row of the inbox list: the message's sender, title, summary, time and read state, and the
 * first few of its attachments with a "+n" for the rest. A tap on the row opens the message.
 */
package com.ixtatia.mbreachmekit.presentation.messageoverview

import android.content.res.Resources
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.ixtatia.mbreachmekit.BR
import com.ixtatia.mbreachmekit.R
import com.ixtatia.mbreachmekit.business.model.Attachment
import com.ixtatia.mbreachmekit.business.model.Message
import com.ixtatia.mbreachmekit.utils.extensions.smartTimeFormat
import com.ixtatia.mbuikit.components.recyclerview.MBBaseRecyclerItem

class InboxMessageItem internal constructor(
    message: Message,
    resources: Resources,
    private val onOpen: (Message) -> Unit,
    onOpenAttachment: (Attachment) -> Unit
) : MBBaseRecyclerItem() {

    /** The message as last shown; a change of its read state replaces it. */
    var message = message
        private set

    val title = ObservableField(message.title)
    val sender = ObservableField(message.sender)
    val content = ObservableField(message.content)
    val time = ObservableField(message.smartTimeFormat())
    val read = ObservableBoolean(message.read)
    val attachments = ObservableArrayList<AttachmentItem>().apply {
        addAll(message.attachments.take(SHOWN_ATTACHMENTS).map { AttachmentItem(it, onOpenAttachment) })
    }
    val extraAttachmentsSize = ObservableInt(message.attachments.size - attachments.size)
    val attachmentsCount = ObservableField(resources.getString(R.string.inbox_attachments_more, extraAttachmentsSize.get()))

    internal fun setRead(read: Boolean) {
        message = message.copy(read = read)
        this.read.set(read)
    }

    override fun getLayoutRes(): Int = R.layout.item_inbox_message

    override fun getModelId(): Int = BR.item

    fun onSelect() = onOpen(message)

    private companion object {
        const val SHOWN_ATTACHMENTS = 2
    }
}
