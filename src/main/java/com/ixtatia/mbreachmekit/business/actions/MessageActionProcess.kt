/*
 * Declares start, restore and complete hooks for implementers to define; nothing here enforces an
 * order of calls.
 */
package com.ixtatia.mbreachmekit.business.actions

interface MessageActionProcess {
    fun start()
    fun restore()
    fun complete()
}
