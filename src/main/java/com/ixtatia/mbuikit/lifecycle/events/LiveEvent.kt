package com.ixtatia.mbuikit.lifecycle.events

/**
 * Wraps a value that is to be handled once, for example a navigation or an error message.
 */
class LiveEvent<out T>(private val content: T) {

    private var handled = false

    /** Runs [block] with the content unless the event was handled before. */
    fun handle(block: (T) -> Unit) {
        if (!handled) {
            handled = true
            block(content)
        }
    }
}
