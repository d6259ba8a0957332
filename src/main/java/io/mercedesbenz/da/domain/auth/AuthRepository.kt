/*
 * Declares a suspending source of an auth token, which may be null.
 */
package io.mercedesbenz.da.domain.auth

interface AuthRepository {
    suspend fun getToken(): String
}
