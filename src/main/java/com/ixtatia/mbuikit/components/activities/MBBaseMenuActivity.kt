/*
 * Base activity that adds a navigation drawer, a toolbar and a menu to a view-model activity.
 * Setup runs in onBindingCreated: subclasses supply the drawer, toolbar and MenuProvider, the
 * toggle is wired to both, and the view model is filled with the provider's items. Later item
 * changes reach onMenuItemsChanged and go on to the view model, while clicks go through
 * onMenuItemClicked to the overridable handleMenuItemClick.
 */
package com.ixtatia.mbuikit.components.activities

import android.view.Gravity
import androidx.annotation.CallSuper
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbuikit.R
import com.ixtatia.mbuikit.components.viewmodels.MBBaseMenuViewModel
import com.ixtatia.mbuikit.menu.MBMenuItem
import com.ixtatia.mbuikit.menu.MBMenuItemListener
import com.ixtatia.mbuikit.menu.MenuItemObserver
import com.ixtatia.mbuikit.menu.MenuManager
import com.ixtatia.mbuikit.menu.MenuProvider
import com.ixtatia.mbuikit.menu.RunnableDrawerToggle
import com.ixtatia.mbuikit.utils.extensions.toast

/**
 * Activity provides menu
 *
 * @param T subclass of [MBBaseMenuViewModel]
 */
abstract class MBBaseMenuActivity<T: MBBaseMenuViewModel> : MBBaseViewModelActivity<T>(), MBMenuItemListener, MenuItemObserver {

    protected lateinit var drawer: DrawerLayout
    protected lateinit var toolbar: Toolbar
    protected lateinit var menuProvider: MenuProvider

    private val drawerGravity = Gravity.START

    protected lateinit var toggle: RunnableDrawerToggle

    /**
     * The activity is registered with MenuManager only between onResume and onPause.
     */
    @CallSuper
    override fun onResume() {
        super.onResume()
        MenuManager.registerObserver(this)
    }

    @CallSuper
    override fun onPause() {
        super.onPause()
        MenuManager.unregisterObserver(this)
    }

    /**
     * This undoes the provider subscription made in initMenuProvider, so it relies on
     * onBindingCreated having run.
     */
    override fun onDestroy() {
        super.onDestroy()
        menuProvider.removeMenuItemObserver(this)
    }

    /**
     * An open drawer takes the back press and is closed, and only a closed drawer lets back leave
     * the activity.
     */
    override fun onBackPressed() {
        if (drawer.isDrawerOpen(drawerGravity)) {
            drawer.closeDrawer(drawerGravity)
        } else {
            super.onBackPressed()
        }
    }


    /**
     * Returns the base MBBaseMenuViewModel through an unchecked cast to T, so a subclass whose T
     * is a narrower type overrides this.
     */
    @CallSuper
    override fun createViewModel(): T? {
        @Suppress("UNCHECKED_CAST")
        return ViewModelProvider(this).get(MBBaseMenuViewModel::class.java) as T
    }

    /**
     * The order matters: drawer and toolbar must be assigned before initToggle uses them, and the
     * toolbar becomes the action bar before its title is hidden.
     */
    @CallSuper
    override fun onBindingCreated(binding: ViewDataBinding) {
        super.onBindingCreated(binding)

        // create and init toolbar
        drawer = getDrawerLayout()
        toolbar = createToolbar()

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        initToggle(drawer, toolbar)
        initMenuProvider()
    }

    final override fun onMenuItemClicked(item: MBMenuItem) {

        // The previous selection is read before selectItem changes it, so alreadySelected is true
        // only when the same item is clicked again.
        val currentSelectedItem = menuProvider.getCurrentSelectedItem()

        menuProvider.selectItem(item)

        // When the subclass does not handle the item, the drawer is closed and a "Not
        // implemented." toast is shown.
        if (!handleMenuItemClick(item,currentSelectedItem == item)) {
            closeDrawer()
            toast("Not implemented.")
        }
    }

    final override fun onMenuItemsChanged(items: List<MBMenuItem>) {
        getViewModel().fillMenu(items)
    }

    /**
     * Subclasses return true when they handle the click, and the default handles nothing.
     */
    open fun handleMenuItemClick(item: MBMenuItem, alreadySelected : Boolean): Boolean {
        return false
    }

    abstract fun getDrawerLayout() : DrawerLayout

    abstract fun createToolbar() : Toolbar

    abstract fun createMenuProvider() : MenuProvider

    private fun initToggle(drawerLayout: DrawerLayout, toolbar: Toolbar) {

        // The toggle connects the toolbar's drawer indicator to the drawer and tints its arrow
        // drawable white.
        toggle = RunnableDrawerToggle(this, drawerLayout, toolbar, R.string.toggle_open, R.string.toggle_close)
        toggle.isDrawerIndicatorEnabled = true

        val arrowDrawable = toggle.drawerArrowDrawable
        arrowDrawable.color = ContextCompat.getColor(this, R.color.ris_white)

        drawerLayout.addDrawerListener(toggle)

        // This syncs the indicator with the drawer's current open or closed state after the
        // listener is attached.
        toggle.syncState()
    }

    private fun initMenuProvider() {
        // The view model is filled with the provider's current items first, then the activity
        // subscribes so later changes arrive through onMenuItemsChanged.
        this.menuProvider = createMenuProvider().also { provider ->
            getViewModel().fillMenu(provider.menuItems)

            provider.addMenuItemObserver(this)
        }
    }

    fun openDrawer(){
        if(!drawer.isDrawerOpen(drawerGravity)){
            drawer.openDrawer(drawerGravity)
        }
    }

    /**
     * The action is passed to the toggle only when the drawer is open, so on a closed drawer it is
     * dropped and never run.
     */
    fun closeDrawer(action: (() -> Unit)? = null){

        if(drawer.isDrawerOpen(drawerGravity)){
            toggle.setPostAction(action)
            drawer.closeDrawer(drawerGravity)
        }
    }
}
