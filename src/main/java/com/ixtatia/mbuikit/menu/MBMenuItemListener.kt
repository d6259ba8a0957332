/*
 * Callback through which MenuManager hands clicked drawer menu items to listeners.
 */
package com.ixtatia.mbuikit.menu

interface MBMenuItemListener {
    fun onMenuItemClicked(item: MBMenuItem)
}
