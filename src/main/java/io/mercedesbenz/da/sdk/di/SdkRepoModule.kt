/*
 * Binds the domain repositories the SDKs serve: token, car, car images and user.
 */
package io.mercedesbenz.da.sdk.di

import dagger.Binds
import dagger.Module
import io.mercedesbenz.da.domain.auth.TokenRepository
import io.mercedesbenz.da.domain.car.CarImageRepository
import io.mercedesbenz.da.domain.car.CarRepository
import io.mercedesbenz.da.domain.user.UserRepository
import io.mercedesbenz.da.sdk.auth.SdkTokenRepository
import io.mercedesbenz.da.sdk.car.SdkCarImageRepository
import io.mercedesbenz.da.sdk.car.SdkCarRepository
import io.mercedesbenz.da.sdk.user.SdkUserRepository

@Module
internal interface SdkRepoModule {

    @Binds
    fun bindTokenRepository(impl: SdkTokenRepository): TokenRepository

    @Binds
    fun bindCarRepository(impl: SdkCarRepository): CarRepository

    @Binds
    fun bindCarImageRepository(impl: SdkCarImageRepository): CarImageRepository

    /**
     * LoadInitialTimeslot injects UserRepository, so its getUserPreferences call reaches
     * SdkUserRepository through this binding.
     */
    @Binds
    fun bindUserRepository(impl: SdkUserRepository): UserRepository
}
