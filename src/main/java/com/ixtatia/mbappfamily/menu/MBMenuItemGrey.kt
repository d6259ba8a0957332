/*
 * Defines a menu item drawn with the grey item layout. Unless given otherwise, it uses a shared
 * default item id and the CUSTOM category.
 */
package com.ixtatia.mbappfamily.menu

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbuikit.menu.MBMenuItem

class MBMenuItemGrey(
        @DrawableRes drawableRes: Int,
        @StringRes titleRes: Int,
        itemId: Int = R.id.menu_item,
        category: MBMenuItem.Category = MBMenuItem.Category.CUSTOM
) : MBMenuItem(drawableRes, titleRes, itemId, category) {

    override fun getLayoutRes(): Int = R.layout.item_mb_menu_grey
}
