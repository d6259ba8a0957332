/*
 * Serves the signed-in user from a memory cache and loads it from the ingress user service when
 * the cache has none. Loading asks the auth repository for a token, awaits the service call, and
 * maps the result into the domain User. Updates write only the cache; nothing is sent back to the
 * service.
 */
package io.mercedesbenz.da.sdk.user

import com.ixtatia.mbingresskit.MBIngressKit

import io.mercedesbenz.da.cache.getOrCompute
import io.mercedesbenz.da.domain.auth.AuthRepository
import io.mercedesbenz.da.domain.user.User
import io.mercedesbenz.da.domain.user.UserPreferences
import io.mercedesbenz.da.domain.user.UserRepository
import io.mercedesbenz.da.sdk.concurrency.await

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SdkUserRepository @Inject constructor(
    private val authRepo: AuthRepository,
    private val mapper: UserMapper,
    private val cache: UserCache
) : UserRepository {

    /**
     * UserKey is the only key used here, so the cache holds a single user at a time.
     */
    override suspend fun getUser() = cache.getOrCompute(UserKey) { fetchUser() }

    /**
     * The token request and the service call both run on the main dispatcher. The caller resumes
     * on its own dispatcher once withContext returns.
     */
    internal suspend fun fetchUser(): User = withContext(Dispatchers.Main) {
        val token = authRepo.getToken()
        MBIngressKit.userService().loadUser(token)
            .await()
            .toUser()
    }

    override suspend fun updateUser(user: User) {
        cache.put(UserKey, user)
    }

    /**
     * This goes through getUser, so it can trigger a network load when the cache is empty.
     */
    override suspend fun getUserPreferences(): UserPreferences {
        return getUser().preferences
    }

    private fun com.ixtatia.mbingresskit.common.User.toUser() = mapper.toDomainObject(this)
}
