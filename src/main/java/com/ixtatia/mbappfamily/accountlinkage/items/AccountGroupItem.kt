/*
 * A type of accounts in the account linkage overview: its name and how many of its accounts are connected.
 */
package com.ixtatia.mbappfamily.accountlinkage.items

import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountConnectionState
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountLinkageGroup
import com.ixtatia.mbuikit.components.recyclerview.MBBaseRecyclerItem

class AccountGroupItem(
    private val group: AccountLinkageGroup,
    val name: String,
    val connections: String,
    private val onSelected: (AccountLinkageGroup) -> Unit
) : MBBaseRecyclerItem() {

    fun onItemClicked() = onSelected(group)

    override fun getLayoutRes(): Int = R.layout.item_account_type

    override fun getModelId(): Int = BR.model

    companion object {
        fun connectedCount(group: AccountLinkageGroup) = group.accounts.count { it.connectionState == AccountConnectionState.CONNECTED }
    }
}
