package io.mercedesbenz.da.feature.dealership.usecase

import dagger.Module
import io.mercedesbenz.da.screen.dealership.usecase.CommonDealershipUseCasesModule

/** The dealership list's use cases; choosing the preferred one is among them. */
@Module(includes = [CommonDealershipUseCasesModule::class])
interface DealershipSelectorListUseCasesModule
