/*
 * In-memory user cache backed by the shared LruCache, viewed through typed() as UserKey to User.
 */
package io.mercedesbenz.da.sdk.user

import android.util.LruCache

import io.mercedesbenz.da.cache.MemoryCache
import io.mercedesbenz.da.cache.typed
import io.mercedesbenz.da.domain.user.User

import javax.inject.Inject

class UserMemoryCache @Inject constructor(
    lruCache: LruCache<Any, Any>
) : MemoryCache<UserKey, User>(lruCache.typed()), UserCache
