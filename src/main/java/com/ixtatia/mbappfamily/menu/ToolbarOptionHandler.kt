/*
 * Handed to the app while the shell builds its toolbar, so the app can add its own icons.
 */
package com.ixtatia.mbappfamily.menu

interface ToolbarOptionHandler {

    fun addToolbarIcon(icon: MBAppFamilyToolbarIcon)
}
