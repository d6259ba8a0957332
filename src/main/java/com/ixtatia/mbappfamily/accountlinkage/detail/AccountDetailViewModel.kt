/*
 * A provider's account for a vehicle: its description, connecting it (through the provider's page) when it is
 * not connected, and removing the link when it is.
 */
package com.ixtatia.mbappfamily.accountlinkage.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixtatia.mbappfamily.app.IngressKitTokenProvider
import com.ixtatia.mbappfamily.business.ErrorMessageProvider
import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountConnectionState
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountLinkage
import com.ixtatia.mbnetworkkit.common.TokenProviderCallback
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent

class AccountDetailViewModel(
    private val finOrVin: String,
    val linkage: AccountLinkage,
    private val errorMessageProvider: ErrorMessageProvider
) : ViewModel() {

    /**
     * Computed once from the linkage passed in and never updated. After a removal the screen pops
     * instead of refreshing.
     */
    val connected = linkage.connectionState == AccountConnectionState.CONNECTED
    /**
     * Starts false. onDisconnectClicked sets it to true; it is cleared with postValue, which works
     * from any thread.
     */
    val progressVisible = MutableLiveData(false)
    val connectEvent = MutableLiveEvent<String>()
    val removedEvent = MutableLiveEvent<AccountLinkage>()
    val errorEvent = MutableLiveEvent<String>()

    /**
     * Without a connect URL the click sends no event and does nothing.
     */
    fun onConnectClicked() {
        linkage.connectUrl?.let { connectEvent.sendEvent(it) }
    }

    fun onDisconnectClicked() {
        progressVisible.value = true
        // Progress shows before the token request. It is cleared when the token request fails, or
        // in onAlways after the delete whether that succeeds or fails.
        IngressKitTokenProvider().requestToken(object : TokenProviderCallback {
            override fun onTokenReceived(token: String) {
                MBCarKit.accountLinkageService().deleteAccount(token, finOrVin, linkage.vendorId)
                    .onComplete { removedEvent.sendEvent(linkage) }
                    .onFailure { failed(it) }
                    .onAlways { _, _, _ -> progressVisible.postValue(false) }
            }

            override fun onRequestFailed(error: ResponseError<out RequestError>?) {
                progressVisible.postValue(false)
                failed(error)
            }
        })
    }

    /**
     * Turns the error, possibly null, into a message through the provider. The fragment shows it
     * through simpleTextObserver.
     */
    private fun failed(error: ResponseError<out RequestError>?) = errorEvent.sendEvent(errorMessageProvider.defaultErrorMessage(error))
}
