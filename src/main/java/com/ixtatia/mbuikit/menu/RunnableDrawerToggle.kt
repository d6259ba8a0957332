package com.ixtatia.mbuikit.menu

import android.app.Activity
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout

/**
 * Drawer toggle that runs an action once, after the drawer has closed (so a screen change does
 * not stutter the closing animation).
 */
class RunnableDrawerToggle(
    activity: Activity,
    drawerLayout: DrawerLayout,
    toolbar: Toolbar,
    @StringRes openDrawerContentDescRes: Int,
    @StringRes closeDrawerContentDescRes: Int
) : ActionBarDrawerToggle(activity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes) {

    private var postAction: (() -> Unit)? = null

    fun setPostAction(action: (() -> Unit)?) {
        postAction = action
    }

    override fun onDrawerClosed(drawerView: View) {
        super.onDrawerClosed(drawerView)
        postAction?.also { postAction = null }?.invoke()
    }
}
