/*
 * Empties the injected LruCache<Any, Any>, so any MemoryCache sharing that same instance loses all
 * its entries.
 */
package io.mercedesbenz.da.cache

import android.util.LruCache

import javax.inject.Inject

/**
 * Cache cleaner implementation to clear the in-memory cache of the application.
 *
 * @param lruCache The cache which can be cleared.
 */
class MemoryCacheCleaner @Inject constructor(private val lruCache: LruCache<Any, Any>) : CacheCleaner {

    override suspend fun clear() {
        lruCache.evictAll()
    }
}
