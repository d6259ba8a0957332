/*
 * One entry of the search-and-pick list: its text, whether it is the marked one, and the tap that marks it.
 */
package com.ixtatia.mbappfamily.picker.items

import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbuikit.components.recyclerview.MBBaseRecyclerItem

class SearchAndPickItem(val text: String, val selected: Boolean, private val onClick: (String) -> Unit) : MBBaseRecyclerItem() {

    override fun getLayoutRes(): Int = R.layout.item_search_and_pick

    override fun getModelId(): Int = BR.item

    fun onItemClicked() = onClick(text)
}
