/*
 * Read-through helpers for Cache: get is tried first, and only when it returns null does the
 * suspending compute block run, with its non-null result then put under the same key.
 */
package io.mercedesbenz.da.cache

/**
 * Get the value for a [key] or compute the value and put it into the cache afterwards.
 *
 * @param computeBlock The block to compute the value if the value is not in the cache.
 */
suspend fun <K : Cache.Key, V : Any> Cache<K, V>.getOrCompute(
    key: K,
    computeBlock: suspend (K) -> V
): V =
    get(key) ?: computeBlock(key).also {
        put(key, it)
    }

/**
 * Get the value for a [key] or compute the nullable value and put it into the cache afterwards.
 *
 * @param computeBlock The block to compute the value if the value is not in the cache.
 */
suspend fun <K : Cache.Key, V> Cache<K, V>.getOrComputeNullable(
    key: K,
    computeBlock: suspend (K) -> V?
): V? {
    val cacheValue = get(key)

    return if (cacheValue != null) {
        cacheValue
    } else {
        // A null result is not cached, so later calls recompute it.
        computeBlock(key)?.also {
            put(key, it)
        }
    }
}
