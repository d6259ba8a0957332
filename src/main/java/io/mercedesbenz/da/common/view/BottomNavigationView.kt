/*
 * Material bottom navigation view that accepts a plain lambda listener and lets code select an
 * item programmatically without firing the selection listener.
 */
package io.mercedesbenz.da.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MenuItem
import com.google.android.material.bottomnavigation.BottomNavigationView.OnNavigationItemSelectedListener

class BottomNavigationView(
    context: Context,
    attrs: AttributeSet,
) : com.google.android.material.bottomnavigation.BottomNavigationView(context, attrs) {

    /**
     * Kept so setSelectedItemId can reattach the listener after a programmatic selection.
     */
    private var _itemSelectedListener: OnNavigationItemSelectedListener? = null

    override fun setOnNavigationItemSelectedListener(listener: OnNavigationItemSelectedListener?) {
        _itemSelectedListener = listener
        super.setOnNavigationItemSelectedListener(listener)
    }

    fun setOnNavigationItemSelectedListener(listener: (MenuItem) -> Unit) {
        setOnNavigationItemSelectedListener(OnNavigationItemSelectedListener {
            listener(it)
            // Returning true shows the tapped item as selected.
            true
        })
        // Reselecting the current item then triggers this no-op instead of the selection listener.
        setOnNavigationItemReselectedListener { }
    }

    override fun setSelectedItemId(itemId: Int) {
        // reset listener to prevent notification after selecting new item
        super.setOnNavigationItemSelectedListener(null)
        super.setSelectedItemId(itemId)
        // reset listener for manual clicks
        super.setOnNavigationItemSelectedListener(_itemSelectedListener)
    }
}
