/*
 * Declares the events that account linkage fragments send to their host: when a screen has been
 * shown, navigation requests, connect and remove requests, and the end of the flow.
 */
package com.ixtatia.mbappfamily.accountlinkage

import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountLinkage
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountLinkageGroup

interface AccountLinkageCallback {
    fun onTypeOverviewShown()
    fun onShowAccountGroup(group: AccountLinkageGroup)
    fun onConnectAccount(linkage: AccountLinkage, url: String)
    fun onShowAccountDetails(linkage: AccountLinkage)
    fun onAccountDetailsShown(linkage: AccountLinkage)
    fun onAccountGroupShown(group: AccountLinkageGroup)
    fun onSuccessShown(linkage: AccountLinkage?)
    fun onFinishLinkage()
    fun onAccountRemoved(linkage: AccountLinkage)
}
