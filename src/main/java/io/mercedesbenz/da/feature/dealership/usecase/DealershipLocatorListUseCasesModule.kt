package io.mercedesbenz.da.feature.dealership.usecase

import dagger.Binds
import dagger.Module
import io.mercedesbenz.da.screen.dealership.usecase.CommonDealershipUseCasesModule
import io.mercedesbenz.da.screen.dealership.usecase.SelectFoundDealership
import io.mercedesbenz.da.screen.dealership.usecase.SelectFoundDealershipUseCase

/** The dealership list's use cases, and the locator's: a tapped dealership is kept for its details. */
@Module(includes = [CommonDealershipUseCasesModule::class])
interface DealershipLocatorListUseCasesModule {

    @Binds
    fun provideSelectFoundDealershipUseCase(impl: SelectFoundDealership): SelectFoundDealershipUseCase
}
