package com.ixtatia.mbuikit.menu

/**
 * Passes menu item clicks to the registered listeners (the menu activity while it is resumed).
 */
object MenuManager {

    private val listeners = mutableListOf<MBMenuItemListener>()

    fun registerObserver(listener: MBMenuItemListener) {
        if (listener !in listeners) listeners.add(listener)
    }

    fun unregisterObserver(listener: MBMenuItemListener) {
        listeners.remove(listener)
    }

    internal fun onMenuItemClicked(item: MBMenuItem) {
        listeners.toList().forEach { it.onMenuItemClicked(item) }
    }
}
