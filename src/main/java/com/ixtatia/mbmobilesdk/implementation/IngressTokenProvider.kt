/*
 * Hands out the user's access token from MBIngressKit, refreshed first when it is about to expire;
 * a failed refresh is passed on as a ResponseError.
 */
package com.ixtatia.mbmobilesdk.implementation

import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbnetworkkit.common.TokenProvider
import com.ixtatia.mbnetworkkit.common.TokenProviderCallback
import com.ixtatia.mbnetworkkit.networking.defaultErrorMapping

class IngressTokenProvider : TokenProvider {

    override fun requestToken(callback: TokenProviderCallback) {
        MBIngressKit.refreshTokenIfRequired()
            .onComplete { callback.onTokenReceived(it.jwtToken.plainToken) }
            .onFailure { callback.onRequestFailed(defaultErrorMapping(it)) }
    }
}
