/*
 * Dagger module for the dealership detail screen that maps each use case interface to its concrete
 * class.
 */
package io.mercedesbenz.da.feature.dealership.usecase

import dagger.Binds
import dagger.Module
import io.mercedesbenz.da.screen.dealership.usecase.CommonDealershipUseCasesModule

/**
 * Including the common module adds the shared dealership bindings to any component that installs
 * this one.
 */
@Module(includes = [CommonDealershipUseCasesModule::class])
interface DealershipDetailUseCasesModule {

    @Binds
    fun provideLoadDealershipByIdUseCase(impl: LoadDealershipById): LoadDealershipByIdUseCase

    @Binds
    fun provideLoadSelectedDealershipUseCase(impl: LoadSelectedDealership): LoadSelectedDealershipUseCase

    @Binds
    fun provideUserPressedCallUseCase(impl: UserPressedCall): UserPressedCallUseCase

    @Binds
    fun provideUserPressedNavigationUseCase(impl: UserPressedNavigation): UserPressedNavigationUseCase

}
