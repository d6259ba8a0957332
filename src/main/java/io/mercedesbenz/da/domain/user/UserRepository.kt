/*
 * Contract for reading and updating the user and reading their preferences.
 */
package io.mercedesbenz.da.domain.user

interface UserRepository {
    suspend fun getUser(): User
    suspend fun updateUser(user: User)
    suspend fun getUserPreferences(): UserPreferences
}
