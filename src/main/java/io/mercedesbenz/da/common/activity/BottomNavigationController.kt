package io.mercedesbenz.da.common.activity

/**
 * Shows, hides and selects the bottom navigation of the main screen.
 */
interface BottomNavigationController {
    fun showBottomNavigation()
    fun hideBottomNavigation()
    fun selectBottomNavigationItem(item: Item)

    enum class Item { HOME, LEARNING, WARNING_LAMPS, DEALERSHIP }
}
