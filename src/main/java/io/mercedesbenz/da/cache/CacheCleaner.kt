package io.mercedesbenz.da.cache

/**
 * Empties the caches of the application, e.g. on logout.
 */
interface CacheCleaner {
    suspend fun clear()
}
