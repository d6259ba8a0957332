/*
 * Binds the SDK caches to their memory caches over the global LruCache.
 */
package io.mercedesbenz.da.sdk.di

import dagger.Binds
import dagger.Module
import io.mercedesbenz.da.sdk.auth.TokenCache
import io.mercedesbenz.da.sdk.auth.TokenMemoryCache
import io.mercedesbenz.da.sdk.car.CarCache
import io.mercedesbenz.da.sdk.car.CarImageCache
import io.mercedesbenz.da.sdk.car.CarImageMemoryCache
import io.mercedesbenz.da.sdk.car.CarMemoryCache
import io.mercedesbenz.da.sdk.user.UserCache
import io.mercedesbenz.da.sdk.user.UserMemoryCache

@Module
interface SdkCacheModule {

    /**
     * The parameter type must implement the return type, and Dagger checks this at compile time.
     */
    @Binds
    fun bindTokenCache(impl: TokenMemoryCache): TokenCache

    @Binds
    fun bindCarCache(impl: CarMemoryCache): CarCache

    @Binds
    fun bindCarImageCache(impl: CarImageMemoryCache): CarImageCache

    @Binds
    fun bindUserCache(impl: UserMemoryCache): UserCache
}
