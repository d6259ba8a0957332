/*
 * The types of accounts a vehicle's services can be linked to, each with its count of connected accounts.
 * Picking a type sends its group; a failed load sends the error's text.
 */
package com.ixtatia.mbappfamily.accountlinkage.types

import androidx.lifecycle.ViewModel
import com.ixtatia.mbappfamily.accountlinkage.items.AccountGroupItem
import com.ixtatia.mbappfamily.accountlinkage.loadAccountGroups
import com.ixtatia.mbappfamily.business.ErrorMessageProvider
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountLinkageGroup
import com.ixtatia.mbuikit.components.recyclerview.MutableLiveArrayList
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent

class AccountTypesOverviewViewModel(
    finOrVin: String,
    redirectUri: String?,
    errorMessageProvider: ErrorMessageProvider,
    private val groupName: (AccountLinkageGroup) -> String,
    private val connections: (connected: Int, all: Int) -> String
) : ViewModel() {

    val items = MutableLiveArrayList<AccountGroupItem>()
    val accountGroupSelectedEvent = MutableLiveEvent<AccountLinkageGroup>()
    val errorEvent = MutableLiveEvent<String>()

    init {
        loadAccountGroups(finOrVin, redirectUri, { groups ->
            items.value.clear()
            items.addAllAndDispatch(groups.map { group ->
                AccountGroupItem(group, groupName(group), connections(AccountGroupItem.connectedCount(group), group.accounts.size)) {
                    accountGroupSelectedEvent.sendEvent(it)
                }
            })
        }, { errorEvent.sendEvent(errorMessageProvider.defaultErrorMessage(it)) })
    }
}
