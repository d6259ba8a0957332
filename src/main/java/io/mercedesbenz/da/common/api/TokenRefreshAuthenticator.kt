/*
 * Lets OkHttp retry a request that failed authentication by refreshing the access token once and
 * resending the request with the new token. authenticate only logs missing or malformed tokens,
 * then hands off to tryToReauthenticate. That method counts attempts in a retry-count header,
 * calls the synchronized refreshAccessTokenOnce, and builds the retried request. Returning null
 * tells OkHttp to stop retrying and pass the failed response back to the caller.
 */
package io.mercedesbenz.da.common.api

import io.mercedesbenz.da.domain.auth.TokenRepository
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import timber.log.Timber
import javax.inject.Inject

class TokenRefreshAuthenticator @Inject constructor(
    private val tokenRepository: TokenRepository,
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        val request = response.request
        Timber.d("Authentication error ${response.code} while calling ${request.url}")

        val accessToken = request.accessToken
        // These checks only log. Even a missing token still goes on to a refresh attempt.
        when {
            accessToken.isNullOrBlank() -> Timber.e("Access token was missed when calling ${request.url}")
            !accessToken.hasBearerPrefix() -> Timber.e("Access token missed Bearer prefix for ${request.url}")
        }

        return tryToReauthenticate(request)
    }

    private fun tryToReauthenticate(request: Request): Request? {
        // A first failure has no header, so this is attempt 1; a request already resent twice
        // carries "2", giving 3 > RETRY_LIMIT and stopping.
        val attemptNumber = request.retryCount + 1
        if (attemptNumber > RETRY_LIMIT) {
            Timber.d("Retry limit ($RETRY_LIMIT retries) has been reached, cannot reauthenticate a request")
            return null
        }

        Timber.d("Refreshing token, attempt $attemptNumber out of $RETRY_LIMIT")

        val newAccessToken = refreshAccessTokenOnce(request.accessToken)
        if (newAccessToken != null) {
            Timber.d("Retrying the request with new access token")
            return request.newBuilder()
                .header("Authorization", newAccessToken.withBearerPrefix())
                .header("X-MMES-Retry-Count", attemptNumber.toString())
                .build()
        }

        return null
    }

    /**
     * Refreshes the token only once.
     *
     * The token is only refreshed if it hasn't been refreshed yet.
     * Thus, we prevent refreshing the token multiple times.
     */
    @Synchronized
    private fun refreshAccessTokenOnce(requestAccessToken: String?): String? {
        // If the stored token still equals the one sent, no other thread has refreshed it yet. If
        // it differs, another call already refreshed it, so that newer token is reused.
        val token = requestAccessToken?.withoutBearerPrefix()
        val currentToken = getAccessToken()
        val tokenWasNotRefreshedYet = currentToken == token || currentToken == null
        return if (tokenWasNotRefreshedYet) refreshAccessToken() else currentToken
    }

    private fun refreshAccessToken(): String? = try {
        // runBlocking bridges the suspending repository into OkHttp's blocking callback. Any
        // exception becomes null, so no retry happens.
        runBlocking {
            tokenRepository.refreshAccessToken()
                .also { Timber.d("Successfully refreshed access token") }
        }
    } catch (e: Exception) {
        Timber.w("Token refresh failed with $e")
        null
    }

    private fun getAccessToken(): String? = try {
        runBlocking { tokenRepository.getAccessToken() }
    } catch (e: Exception) {
        Timber.w("Getting access token failed with $e")
        null
    }
}
