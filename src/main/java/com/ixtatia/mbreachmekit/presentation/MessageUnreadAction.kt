package com.ixtatia.mbreachmekit.presentation

/**
 * Outcome of marking a message unread: Success or Error, with no payload.
 */
sealed class MessageUnreadAction {
  object Success : MessageUnreadAction()
  object Error : MessageUnreadAction()
}
