package com.ixtatia.mbuikit.menu

/** Hears of the items of a [MenuProvider] after each change. */
interface MenuItemObserver {
    fun onMenuItemsChanged(items: List<MBMenuItem>)
}
