/*
 * The finance support: a call, or a mail whose body names the signed-in user.
 */
package com.ixtatia.mbappfamily.support.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbingresskit.common.User
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveUnitEvent

class SupportFinanceViewModel(app: Application) : AndroidViewModel(app) {

    val user = MutableLiveData<User>()
    val callButtonClickEvent = MutableLiveUnitEvent()
    val messageButtonClickEvent = MutableLiveEvent<CharSequence>()

    /**
     * The token is refreshed when the view model is created, and the handler receives this view
     * model.
     */
    init {
        MBIngressKit.refreshTokenIfRequired().onComplete(LoadUserTokenHandler(this))
    }

    fun onCallClicked() = callButtonClickEvent.sendEvent()

    /**
     * With no user loaded the body is empty; otherwise the full name ("first last") and the email
     * are filled into the mail body resource.
     */
    fun onMessageClicked() {
        val body = user.value?.let {
            getApplication<Application>().getString(R.string.support_finance_mail_body, "${it.firstName} ${it.lastName}", it.email)
        } ?: ""
        messageButtonClickEvent.sendEvent(body)
    }
}
