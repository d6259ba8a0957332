/*
 * The success page of a new link: which account was linked; done finishes the flow.
 */
package com.ixtatia.mbappfamily.accountlinkage.success

import androidx.lifecycle.ViewModel
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountLinkage
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveUnitEvent

class AccountLinkageSuccessViewModel(val linkage: AccountLinkage?, val name: String) : ViewModel() {

    val finishEvent = MutableLiveUnitEvent()

    fun onDoneClicked() = finishEvent.sendEvent()
}
