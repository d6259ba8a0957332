/*
 * Hands the app family's services the signed-in user's bearer token from the sign-in kit, renewed
 * when it has run out.
 */
package com.ixtatia.mbappfamily.app

import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbnetworkkit.common.TokenProvider
import com.ixtatia.mbnetworkkit.common.TokenProviderCallback
import com.ixtatia.mbnetworkkit.networking.defaultErrorMapping

class IngressKitTokenProvider : TokenProvider {
    override fun requestToken(callback: TokenProviderCallback) {
        MBIngressKit.refreshTokenIfRequired()
            .onComplete { callback.onTokenReceived(it.jwtToken.plainToken) }
            .onFailure { callback.onRequestFailed(defaultErrorMapping(it)) }
    }
}
