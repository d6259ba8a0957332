/*
 * Base class for account linkage fragments. It holds the host as an AccountLinkageCallback only
 * while attached and gives subclasses protected notify methods that forward to that host. If the
 * host does not implement the interface, or the fragment is detached, every notification is
 * silently dropped.
 */
package com.ixtatia.mbappfamily.accountlinkage

import android.content.Context
import androidx.lifecycle.ViewModel
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountLinkage
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountLinkageGroup
import com.ixtatia.mbuikit.components.fragments.MBBaseViewModelFragment

abstract class BaseAccountLinkageFragment<T : ViewModel> : MBBaseViewModelFragment<T>() {

    private var callback: AccountLinkageCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A safe cast leaves callback null for a host that does not implement the interface,
        // instead of throwing.
        callback = context as? AccountLinkageCallback
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared on detach so the fragment does not keep the activity reachable after it leaves.
        callback = null
    }

    /* ---------------- Callback Notifications ----------------- */
    protected fun notifyTypeOverviewShown() { callback?.onTypeOverviewShown() }
    protected fun notifyShowAccountGroup(group: AccountLinkageGroup) { callback?.onShowAccountGroup(group) }
    protected fun notifyConnectAccount(linkage: AccountLinkage, url: String) {
        callback?.onConnectAccount(linkage, url)
    }
    protected fun notifyShowAccountDetails(linkage: AccountLinkage) { callback?.onShowAccountDetails(linkage) }
    protected fun notifyAccountDetailsShown(linkage: AccountLinkage) { callback?.onAccountDetailsShown(linkage) }
    protected fun notifyAccountGroupShown(group: AccountLinkageGroup) { callback?.onAccountGroupShown(group) }
    protected fun notifySuccessShown(linkage: AccountLinkage?) { callback?.onSuccessShown(linkage) }
    protected fun notifyFinish() { callback?.onFinishLinkage() }
    protected fun notifyAccountRemoved(linkage: AccountLinkage) { callback?.onAccountRemoved(linkage) }
    /* ---------------- Callback Notifications End ----------------- */
}
