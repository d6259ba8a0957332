/*
 * Dagger module for the dealership overview screen that maps each use case interface to its
 * implementation. Components that install it also receive the shared dealership bindings through
 * the included common module.
 */
package io.mercedesbenz.da.feature.dealership.usecase

import dagger.Binds
import dagger.Module
import io.mercedesbenz.da.screen.dealership.usecase.CommonDealershipUseCasesModule

@Module(includes = [CommonDealershipUseCasesModule::class])
interface DealershipOverviewUseCasesModule {

    /**
     * The implementation's name differs from its interface: LoadCarDetails serves
     * LoadCurrentCarDetailsUseCase.
     */
    @Binds
    fun provideLoadCurrentCarUseCase(impl: LoadCarDetails): LoadCurrentCarDetailsUseCase

    @Binds
    fun provideLoadDamageReportUseCase(impl: LoadDamageReport): LoadDamageReportUseCase

    /**
     * The detail module binds the same pair, so Dagger reports a duplicate binding if both modules
     * are installed in one component.
     */
    @Binds
    fun provideLoadDealershipByIdUseCase(impl: LoadDealershipById): LoadDealershipByIdUseCase

    @Binds
    fun provideLoadPreferredDealershipUseCase(impl: LoadPreferredDealership): LoadPreferredDealershipUseCase

    @Binds
    fun provideSelectDealershipUseCase(impl: SelectDealership): SelectDealershipUseCase

    @Binds
    fun provideUserPressedCallAtOverviewUseCase(impl: UserPressedCallAtOverview): UserPressedCallAtOverviewUseCase

    @Binds
    fun provideUserPressedDealershipLocatorUseCase(impl: UserPressedDealershipLocator): UserPressedDealershipLocatorUseCase

    @Binds
    fun provideUserPressedNavigationAtOverviewUseCase(impl: UserPressedNavigationAtOverview): UserPressedNavigationAtOverviewUseCase

}
