/*
 * Supplies the one LruCache behind every memory cache, and the cleaner that empties it.
 */
package com.ixtatia.da.di

import android.util.LruCache
import dagger.Module
import dagger.Provides
import io.mercedesbenz.da.cache.CacheCleaner
import io.mercedesbenz.da.cache.MemoryCacheCleaner
import kotlin.jvm.JvmStatic

/** Number of entries the global cache keeps. */
private const val GLOBAL_CACHE_SIZE = 100

@Module
object LruCacheModule {

    @Provides
    @JvmStatic
    fun provideGlobalLruCache(): LruCache<Any, Any> = LruCache(GLOBAL_CACHE_SIZE)

    @Provides
    @JvmStatic
    fun provideCacheCleaner(implementation: MemoryCacheCleaner): CacheCleaner = implementation
}
