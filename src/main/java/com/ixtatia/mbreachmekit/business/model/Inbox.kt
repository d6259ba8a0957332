/*
 * Wraps a message list; each helper filters it again on every call, by read flag.
 */
package com.ixtatia.mbreachmekit.business.model

/**
 * The [Inbox] model class.
 *
 * @property messages the list of [Message]
 */
data class Inbox internal constructor(
    val messages: List<Message>
) {
    fun unreadMessages() = messages.filter { !it.read }
    fun readMessages() = messages.filter { it.read }
}
