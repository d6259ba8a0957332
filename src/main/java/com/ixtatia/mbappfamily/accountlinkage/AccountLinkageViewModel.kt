/*
 * The account linkage flow of one vehicle: connecting an account opens the provider's page, whose redirect
 * (to [redirectUri], with the vehicle, the provider and a code) comes back to the activity and finishes the
 * link with the backend; the linked account is then reported.
 */
package com.ixtatia.mbappfamily.accountlinkage

import android.net.Uri
import androidx.lifecycle.ViewModel
import com.ixtatia.mbcarkit.business.AccountLinkageService
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountLinkage
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountType
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.mbnetworkkit.common.TokenProvider
import com.ixtatia.mbnetworkkit.common.TokenProviderCallback
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent

class AccountLinkageViewModel(
    val finOrVin: String,
    val redirectUri: String,
    private val tokenProvider: TokenProvider,
    private val service: AccountLinkageService
) : ViewModel() {

    data class LinkAccountEvent(val uri: String, val accountType: AccountType)

    data class AccountConnectedEvent(val linkage: AccountLinkage, val name: String?)

    val linkAccountEvent = MutableLiveEvent<LinkAccountEvent>()
    val accountConnectedEvent = MutableLiveEvent<AccountConnectedEvent>()

    fun connectAccount(linkage: AccountLinkage, url: String) {
        linkAccountEvent.sendEvent(LinkAccountEvent(url, linkage.accountType))
    }

    /** The detail screen removed the link already; it is only logged here. */
    fun accountDeleted(linkage: AccountLinkage) {
        MBLoggerKit.d("Account linkage of ${linkage.vendorDisplayName} removed.")
    }

    /** Finishes the link when [dataString] is the provider's redirect to this app; anything else is ignored. */
    fun attemptAccountConnectionFinish(dataString: String?) {
        val uri = dataString?.takeIf { it.startsWith(redirectUri) }?.let { Uri.parse(it) } ?: return
        val vin = uri.getQueryParameter("vin") ?: finOrVin
        val vendorId = uri.getQueryParameter("vendorId") ?: return
        val code = uri.getQueryParameter("code") ?: return
        tokenProvider.requestToken(object : TokenProviderCallback {
            override fun onTokenReceived(token: String) {
                service.connectAccount(token, vin, vendorId, code)
                    .onComplete { accountConnectedEvent.sendEvent(AccountConnectedEvent(it, it.vendorDisplayName)) }
                    .onFailure { MBLoggerKit.e("Could not finish the account linkage: $it") }
            }

            override fun onRequestFailed(error: ResponseError<out RequestError>?) {
                MBLoggerKit.e("Could not finish the account linkage: $error")
            }
        })
    }
}
