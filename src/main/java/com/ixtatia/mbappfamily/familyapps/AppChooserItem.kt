/*
 * One app of the family in the apps list: its icon, name and description. Tapping the row opens the
 * app; tapping the description toggles it open and shut.
 */
package com.ixtatia.mbappfamily.familyapps

import androidx.databinding.ObservableBoolean
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbuikit.components.recyclerview.MBBaseRecyclerItem

class AppChooserItem(
    val name: String,
    val description: String?,
    val imageUrl: String?,
    private val onOpen: () -> Unit
) : MBBaseRecyclerItem() {

    val isExpanded = ObservableBoolean(false)

    fun onItemClicked() = onOpen()

    fun onDescriptionClicked() {
        isExpanded.set(!isExpanded.get())
    }

    override fun getLayoutRes(): Int = R.layout.item_choose_app

    override fun getModelId(): Int = BR.item
}
