package com.ixtatia.mbuikit.menu

/**
 * The items of a drawer menu and which of them is selected. [getItems] gives the first items;
 * each later change is passed to the observers.
 */
open class MenuProvider {

    private val observers = mutableListOf<MenuItemObserver>()

    val menuItems: MutableList<MBMenuItem> by lazy { getItems() }

    open fun getItems(): MutableList<MBMenuItem> = mutableListOf()

    fun getCurrentSelectedItem(): MBMenuItem? = menuItems.firstOrNull { it.isSelected.get() }

    fun selectItem(item: MBMenuItem) {
        menuItems.forEach { it.isSelected.set(it == item) }
    }

    fun addMenuItemObserver(observer: MenuItemObserver) {
        if (observer !in observers) observers.add(observer)
    }

    fun removeMenuItemObserver(observer: MenuItemObserver) {
        observers.remove(observer)
    }

    /** Puts [item] right after [anchor]; at the top when [anchor] is not in the menu. */
    fun addAfter(item: MBMenuItem, anchor: MBMenuItem) {
        insert(item) { menuItems.indexOf(anchor) + 1 }
    }

    /** Puts [item] right before [anchor]; at the top when [anchor] is not in the menu. */
    fun addBefore(item: MBMenuItem, anchor: MBMenuItem) {
        insert(item) { menuItems.indexOf(anchor).coerceAtLeast(0) }
    }

    fun remove(item: MBMenuItem) {
        if (menuItems.remove(item)) notifyObservers()
    }

    private fun insert(item: MBMenuItem, index: () -> Int) {
        if (item in menuItems) return
        menuItems.add(index(), item)
        notifyObservers()
    }

    private fun notifyObservers() {
        val items = menuItems.toList()
        observers.toList().forEach { it.onMenuItemsChanged(items) }
    }
}
