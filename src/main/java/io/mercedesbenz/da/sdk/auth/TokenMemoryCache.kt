/*
 * Exposes an injected untyped LruCache, viewed through typed() as TokenKey-to-String entries, as
 * the in-memory TokenCache.
 */
package io.mercedesbenz.da.sdk.auth

import android.util.LruCache
import io.mercedesbenz.da.cache.MemoryCache
import io.mercedesbenz.da.cache.typed
import javax.inject.Inject

class TokenMemoryCache @Inject constructor(
    lruCache: LruCache<Any, Any>
) : MemoryCache<TokenKey, String>(lruCache.typed<TokenKey, String>()), TokenCache
