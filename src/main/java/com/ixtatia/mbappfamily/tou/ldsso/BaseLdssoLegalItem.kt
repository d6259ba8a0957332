/*
 * A row of the legal screen: a document's title and, where it is a known document, its view id;
 * what a tap does is the subclass's.
 */
package com.ixtatia.mbappfamily.tou.ldsso

import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbuikit.components.recyclerview.MBBaseRecyclerItem

abstract class BaseLdssoLegalItem(val title: String, val id: Int?) : MBBaseRecyclerItem() {

    abstract fun handleClick()

    override fun getLayoutRes(): Int = R.layout.item_ldsso

    override fun getModelId(): Int = BR.model
}
