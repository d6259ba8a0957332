package com.ixtatia.mbreachmekit.presentation

/**
 * Outcome of a message delete request: Success or Error, with no payload.
 */
sealed class MessageDeleteAction {
  object Success : MessageDeleteAction()
  object Error : MessageDeleteAction()
}
