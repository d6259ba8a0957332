package com.ixtatia.mbuikit.components.viewmodels

import android.app.Application
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.ixtatia.mbuikit.components.recyclerview.MutableLiveArrayList
import com.ixtatia.mbuikit.menu.MBMenuItem

/**
 * State of the drawer menu of an MBBaseMenuActivity: the toolbar title, the items of the menu's
 * main list and those of its footer.
 */
open class MBBaseMenuViewModel(app: Application) : AndroidViewModel(app) {

    val toolbarTitle = MutableLiveData<String>()

    val menuItems = MutableLiveArrayList<MBMenuItem>()
    val footerItems = MutableLiveArrayList<MBMenuItem>()

    /** Footer items go to [footerItems], every other category to [menuItems], in the given order. */
    fun fillMenu(items: List<MBMenuItem>) {
        val (footer, main) = items.partition { it.category == MBMenuItem.Category.FOOTER }
        menuItems.value.clear()
        footerItems.value.clear()
        menuItems.addAllAndDispatch(main)
        footerItems.addAllAndDispatch(footer)
    }

    fun setToolbarTitle(title: String) {
        if (Looper.myLooper() == Looper.getMainLooper()) toolbarTitle.value = title else toolbarTitle.postValue(title)
    }
}
