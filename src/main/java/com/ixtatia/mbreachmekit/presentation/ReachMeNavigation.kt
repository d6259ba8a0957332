/*
 * Callbacks a ReachMe host implements so fragments can open attachments, show the list or a
 * message, and close.
 */
package com.ixtatia.mbreachmekit.presentation

import com.ixtatia.mbreachmekit.business.model.LocalAttachment
import com.ixtatia.mbreachmekit.business.model.Message

interface ReachMeNavigation {

  fun onOpenAttachment(attachment: LocalAttachment)

  fun onShowMessagesOverview()

  fun onShowMessage(message: Message)

  fun onClose()
}
