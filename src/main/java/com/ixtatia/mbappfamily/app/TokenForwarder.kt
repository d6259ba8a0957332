/*
 * Lets a TokenProviderCallback be passed wherever a (Token) -> Unit function is expected. Each
 * invocation hands the token's plain JWT string to onTokenReceived.
 */
package com.ixtatia.mbappfamily.app

import com.ixtatia.mbingresskit.common.Token
import com.ixtatia.mbnetworkkit.common.TokenProviderCallback

/**
 * Callback handed over when requesting a token from Ingress; forwards the plain JWT
 * to the given [callback].
 */
internal class TokenForwarder(
    private val callback: TokenProviderCallback
): (Token) -> Unit {
    override fun invoke(idToken: Token) {
        callback.onTokenReceived(idToken.jwtToken.plainToken)
    }
}
