/*
 * A provider's account in a type's overview: the provider's name and whether the account is connected.
 */
package com.ixtatia.mbappfamily.accountlinkage.items

import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountLinkage
import com.ixtatia.mbuikit.components.recyclerview.MBBaseRecyclerItem

class AccountProviderItem(
    private val linkage: AccountLinkage,
    val state: String,
    private val onSelected: (AccountLinkage) -> Unit
) : MBBaseRecyclerItem() {

    val name: String = linkage.vendorDisplayName

    fun onItemClicked() = onSelected(linkage)

    override fun getLayoutRes(): Int = R.layout.item_account_overview

    override fun getModelId(): Int = BR.model
}
