/*
 * Serves auth tokens by asking the injected TokenRepository for the current access token and
 * handing it back unchanged.
 */
package io.mercedesbenz.da.data.auth

import io.mercedesbenz.da.domain.auth.AuthRepository
import io.mercedesbenz.da.domain.auth.TokenRepository

import javax.inject.Inject

import timber.log.Timber

class DelegateAuthRepository @Inject constructor(
    private val tokenRepository: TokenRepository
): AuthRepository {

    override suspend fun getToken(): String {
        val token = tokenRepository.getAccessToken()
        // Only the fact of retrieval is logged, never the token value itself.
        Timber.d("Current jwt token retrieved")
        return token
    }

}
