/*
 * The providers of one type of accounts, for a vehicle: the type is given, or the one a vehicle service
 * misses. Each provider shows whether its account is connected; picking one sends its account.
 */
package com.ixtatia.mbappfamily.accountlinkage.overview

import androidx.lifecycle.ViewModel
import com.ixtatia.mbappfamily.accountlinkage.items.AccountProviderItem
import com.ixtatia.mbappfamily.accountlinkage.loadAccountGroups
import com.ixtatia.mbappfamily.business.ErrorMessageProvider
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountConnectionState
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountLinkage
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountLinkageGroup
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountType
import com.ixtatia.mbuikit.components.recyclerview.MutableLiveArrayList
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent

class ProviderOverviewViewModel(
    private val finOrVin: String,
    private val redirectUri: String?,
    private val accountType: AccountType?,
    private val errorMessageProvider: ErrorMessageProvider,
    private val stateText: (AccountConnectionState) -> String
) : ViewModel() {

    val items = MutableLiveArrayList<AccountProviderItem>()
    val groupLoadedEvent = MutableLiveEvent<AccountLinkageGroup>()
    val accountSelectedEvent = MutableLiveEvent<AccountLinkage>()
    val errorEvent = MutableLiveEvent<String>()

    /** Loads again, so a change made on the detail screen shows. */
    fun load() {
        loadAccountGroups(finOrVin, redirectUri, { groups ->
            val group = groups.firstOrNull { it.accountType == accountType } ?: return@loadAccountGroups
            items.value.clear()
            items.addAllAndDispatch(group.accounts.map { account ->
                AccountProviderItem(account, stateText(account.connectionState)) { accountSelectedEvent.sendEvent(it) }
            })
            groupLoadedEvent.sendEvent(group)
        }, { errorEvent.sendEvent(errorMessageProvider.defaultErrorMessage(it)) })
    }
}
