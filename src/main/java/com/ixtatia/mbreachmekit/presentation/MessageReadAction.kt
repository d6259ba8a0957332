package com.ixtatia.mbreachmekit.presentation

/**
 * Outcome of marking a message read: Success or Error, with no payload.
 */
sealed class MessageReadAction {
  object Success : MessageReadAction()
  object Error : MessageReadAction()
}
