/*
 * Callback through which an attachment row reports which attachment was selected.
 */
package com.ixtatia.mbreachmekit.presentation.messagedetail

import com.ixtatia.mbreachmekit.business.model.Attachment

public interface AttachmentListener {
    fun onAttachmentClicked(attachment: Attachment)
}
