/*
 * Dagger module that includes the mapper, cache and repo modules and binds SdkCarFetcher wherever
 * CarFetcher is requested.
 */
package io.mercedesbenz.da.sdk.di

import dagger.Binds
import dagger.Module
import io.mercedesbenz.da.sdk.car.CarFetcher
import io.mercedesbenz.da.sdk.car.SdkCarFetcher

@Module(
    includes = [
        SdkMapperModule::class,
        SdkCacheModule::class,
        SdkRepoModule::class
    ]
)
interface SdkModule {

    @Binds
    fun provideCarFetcher(impl: SdkCarFetcher): CarFetcher
}
