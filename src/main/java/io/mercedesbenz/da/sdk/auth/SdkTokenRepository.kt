/*
 * Supplies access tokens from the MBIngressKit SDK and keeps them in the injected TokenCache under
 * the single TokenKey. Ordinary reads go through that cache, while a refresh calls the SDK
 * directly.
 */
package io.mercedesbenz.da.sdk.auth

import com.ixtatia.mbingresskit.MBIngressKit
import io.mercedesbenz.da.cache.getOrCompute
import io.mercedesbenz.da.domain.auth.TokenRepository
import io.mercedesbenz.da.sdk.concurrency.await
import javax.inject.Inject

class SdkTokenRepository @Inject constructor(
    private val tokenCache: TokenCache
) : TokenRepository {

    /**
     * Goes through getOrCompute with tokenCache and TokenKey, so the SDK call in the block is tied
     * to that one cache entry.
     */
    override suspend fun getAccessToken(): String = tokenCache.getOrCompute(TokenKey) {
        getTokenFromSdk()
    }

    /**
     * Bypasses getOrCompute and stores the SDK's freshly refreshed token, so later reads get it.
     */
    override suspend fun refreshAccessToken(): String =
        getTokenFromSdk(forceTokenRefresh = true).also { tokenCache.put(TokenKey, it) }

    // Forces a token refresh if requested, otherwise refreshes the token only when required.
    private suspend fun getTokenFromSdk(forceTokenRefresh: Boolean = false): String {
        if (forceTokenRefresh) {
            MBIngressKit.authenticationService().forceTokenRefresh()
        }
        // await suspends until the SDK's asynchronous refresh result completes, and only the plain
        // JWT string is returned.
        val token = MBIngressKit.refreshTokenIfRequired().await()
        return token.jwtToken.plainToken
    }
}
