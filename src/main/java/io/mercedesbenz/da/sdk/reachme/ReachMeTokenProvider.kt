/*
 * Supplies the inbox with a bearer token taken from the authentication kit.
 */
package io.mercedesbenz.da.sdk.reachme

import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbnetworkkit.networking.defaultErrorMapping
import com.ixtatia.mbreachmekit.business.TokenProvider
import com.ixtatia.mbreachmekit.business.TokenProviderCallback

class ReachMeTokenProvider : TokenProvider {
    override fun requestToken(callback: TokenProviderCallback) {

        // The token is refreshed only when required. On success the plain JWT string is passed on;
        // on failure the error goes through the default network mapping first.
        MBIngressKit.refreshTokenIfRequired()
            .onComplete { token -> callback.onTokenReceived(token.jwtToken.plainToken) }
            .onFailure { error -> callback.onRequestFailed(defaultErrorMapping(error)) }
    }
}
