/*
 * The support call of a user who is not signed in, with a way to the legal notes.
 */
package com.ixtatia.mbappfamily.support.viewmodels

import android.app.Application
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveUnitEvent

class SupportPhoneAnonymousViewModel(app: Application) : SupportCommonPhoneViewModel(app) {

    val clickEventCallButton = MutableLiveUnitEvent()
    val clickEventLegalButton = MutableLiveUnitEvent()

    fun onCallClicked() = clickEventCallButton.sendEvent()

    fun onLegalClicked() = clickEventLegalButton.sendEvent()
}
