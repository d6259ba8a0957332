/*
 * Loads a vehicle's account groups with the signed-in user's token, for the overview screens.
 */
package com.ixtatia.mbappfamily.accountlinkage

import com.ixtatia.mbappfamily.app.IngressKitTokenProvider
import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountLinkageGroup
import com.ixtatia.mbnetworkkit.common.TokenProviderCallback
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError

/**
 * First requests a token from a new IngressKitTokenProvider, then fetches the linkages with it.
 * Failures reach onFailed from either step: the token error or the service error, and either may
 * be null.
 */
internal fun loadAccountGroups(
    finOrVin: String,
    redirectUri: String?,
    onLoaded: (List<AccountLinkageGroup>) -> Unit,
    onFailed: (ResponseError<out RequestError>?) -> Unit
) = IngressKitTokenProvider().requestToken(object : TokenProviderCallback {
    override fun onTokenReceived(token: String) {
        // The fetch only starts once a token has arrived. redirectUri is passed through as given,
        // including null.
        MBCarKit.accountLinkageService().fetchAccountLinkages(token, finOrVin, redirectUri)
            .onComplete(onLoaded)
            .onFailure(onFailed)
    }

    // A token failure skips the fetch entirely.
    override fun onRequestFailed(error: ResponseError<out RequestError>?) = onFailed(error)
})
