package com.ixtatia.mbreachmekit.business.model

/**
 * Represents currently supported reach me deep links. A DeepLink either forwards to [MessageDetailLink], [MessageListLink]
 * or [InvalidLink] if the deep link was not parsable.
 */
sealed class ReachMeDeepLink {
  /**
   * Represents a message detail deep link with the associated [messageKey] to display
   */
  class MessageDetailLink(val messageKey: String) : ReachMeDeepLink()

  /**
   * Represents a deep link to the message list
   */
  object MessageListLink : ReachMeDeepLink()

  /**
   * Represents an invalid deep link
   */
  object InvalidLink : ReachMeDeepLink()
}
