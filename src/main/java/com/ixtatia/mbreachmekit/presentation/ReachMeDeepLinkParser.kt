/*
 * Maps a URI to a ReachMeDeepLink by its path alone. Scheme and host are ignored, and the path is
 * matched against two whole-string patterns. For a message link, the key is the second path
 * segment.
 */
package com.ixtatia.mbreachmekit.presentation

import android.net.Uri
import com.ixtatia.mbreachmekit.business.model.ReachMeDeepLink

/**
 * Takes the generic mbreachmekit deeplinks and maps them into the internal
 * deep link representation as defined in [ReachMeDeepLink].
 *
 *  // Supported locations (using the example uri mbreachmekit://host.example)
 *  mbreachmekit://host.example/messages                      // Navigate to message list
 *  mbreachmekit://host.example/message/<message_key_string>  // Navigate to inbox message detail screen
 *
 */
internal class ReachMeDeepLinkParser : DeepLinkParser() {

  /**
   * Regex.matches needs the whole path to match, so extra segments such as /message/abc/x yield
   * InvalidLink; the key must not be empty.
   */
  private val messageRegex = "^(/message/[a-zA-Z0-9-]+)/?"
  private val messageListRegex = "^(/messages)/?"

  /**
   * Checks if uri maps to message detail deep link, if it does not maps to anything, return
   * well documented
   * [ReachMeDeepLink.InvalidLink]
   */
  override fun toDeepLink(uri: String) : ReachMeDeepLink {
    val deep = Uri.parse(uri)
    // A URI with no path becomes an empty string, which matches neither pattern and so yields
    // InvalidLink.
    val path : String = deep.path ?: ""

    return when {
      isMessageLink(path)         -> ReachMeDeepLink.MessageDetailLink(extractMessageKeyFromLink(path))
      isMessageListLink(path)     -> ReachMeDeepLink.MessageListLink
      else                        -> ReachMeDeepLink.InvalidLink
    }
  }

  private fun isMessageLink(uri: String) : Boolean {
    return Regex(messageRegex).matches(uri)
  }

  private fun isMessageListLink(uri: String) : Boolean {
    return Regex(messageListRegex).matches(uri)
  }

  private fun extractMessageKeyFromLink(uri: String) : String {
    val path = uri.split("/")
    // Example: "/message/abc-123/" splits into ["", "message", "abc-123", ""], giving "abc-123".
    return path[2]
  }

}
