package com.ixtatia.mbuikit.menu

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import com.ixtatia.mbuikit.BR
import com.ixtatia.mbuikit.R
import com.ixtatia.mbuikit.components.recyclerview.MBBaseRecyclerItem

/**
 * An entry of the drawer menu: icon, title and id, shown in the [category]'s part of the menu.
 * A click is passed on to the listeners registered with [MenuManager].
 */
open class MBMenuItem(
    @DrawableRes val drawableRes: Int,
    @StringRes val titleRes: Int,
    @IdRes val id: Int,
    val category: Category = Category.TOP
) : MBBaseRecyclerItem() {

    enum class Category {
        TOP,
        FOOTER,
        CUSTOM
    }

    val isSelected = ObservableBoolean(false)

    fun onItemClicked() {
        MenuManager.onMenuItemClicked(this)
    }

    override fun getLayoutRes(): Int = R.layout.item_mb_menu

    override fun getModelId(): Int = BR.model
}
