/*
 * Runs actions after a delay; dispose drops every action still waiting.
 */
package com.ixtatia.mbappfamily.business

interface ActionQueue {
    fun post(action: () -> Unit, delayMillis: Long)
    fun dispose()
}
