/*
 * Adapts an Android LruCache to the suspending Cache interface, leaving eviction and sizing to the
 * LruCache passed in, while typed() casts a shared LruCache<Any, Any> unchecked to the key and
 * value types a caller needs.
 */
package io.mercedesbenz.da.cache

import android.util.LruCache

/**
 * Memory cache which serves as an abstraction for the stored cache values.
 *
 * @param lruCache The cache to store the values in.
 */
open class MemoryCache<K : Cache.Key, V>(private val lruCache: LruCache<K, V>) : Cache<K, V> {
    /**
     * Get the value for the given [key]
     *
     * @param key Key of the value which needs to be returned
     *
     * @return The value for the associated key
     */
    override suspend fun get(key: K): V? = lruCache.get(key)

    /**
     * Save the given [value] with the associated [key] in cache.
     */
    override suspend fun put(key: K, value: V) {
        // LruCache rejects null values, so putting null removes the key instead.
        if (value == null) {
            lruCache.remove(key)
        } else {
            lruCache.put(key, value)
        }
    }
}

/**
 * Cast the [LruCache] with [Any] types to a more specific [K] and [V] type.
 *
 * @return The [LruCache] with the specified types.
 */
@Suppress("UNCHECKED_CAST")
fun <K : Cache.Key, V> LruCache<Any, Any>.typed(): LruCache<K, V> = this as LruCache<K, V>
