/*
 * The support call of a signed-in user: the user is loaded first, so that the call's data (the
 * user's account and phone number) reach the support centre before the call starts.
 */
package com.ixtatia.mbappfamily.support.viewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbingresskit.common.User
import com.ixtatia.mbsupportkit.common.CompassDto
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveUnitEvent

class SupportPhoneViewModel(app: Application) : SupportCommonPhoneViewModel(app) {

    val user = MutableLiveData<User>()
    val clickEventCallButton = MutableLiveUnitEvent()

    init {
        MBIngressKit.refreshTokenIfRequired().onComplete(FetchUserTokenHandler(this))
    }

    fun onCallClicked() = clickEventCallButton.sendEvent()

    /** Hands the call's data to the support centre; without a loaded user there is nothing to send. */
    fun sendCallData() {
        val user = user.value ?: return
        MBIngressKit.refreshTokenIfRequired().onComplete(SendCallDataTokenHandler(CompassDto(user.ciamId, user.mobilePhone, null)))
    }
}
