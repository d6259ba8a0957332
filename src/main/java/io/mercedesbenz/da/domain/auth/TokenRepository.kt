package io.mercedesbenz.da.domain.auth

/** The user's access token (JWT). */
interface TokenRepository {
    suspend fun getAccessToken(): String
    suspend fun refreshAccessToken(): String
}
