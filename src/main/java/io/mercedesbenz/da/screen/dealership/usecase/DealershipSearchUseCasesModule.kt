/*
 * Maps the four use case interfaces that the dealership search fragments inject to their classes:
 * search, selection, user location and preference loading. Each @Binds makes Dagger hand out the
 * class wherever its interface is requested.
 */
package io.mercedesbenz.da.screen.dealership.usecase

import dagger.Binds
import dagger.Module

/** Binds the use cases every dealership search screen injects. */
@Module
interface DealershipSearchUseCasesModule {

    @Binds
    fun provideSearchDealershipUseCase(impl: SearchDealership): SearchDealershipUseCase

    @Binds
    fun provideSearchSelectDealershipUseCase(impl: SearchSelectDealership): SearchSelectDealershipUseCase

    @Binds
    fun provideGetUserLocationUseCase(impl: GetUserLocation): GetUserLocationUseCase

    @Binds
    fun provideSearchLoadUserPreferencesUseCase(impl: SearchLoadUserPreferences): SearchLoadUserPreferencesUseCase
}
