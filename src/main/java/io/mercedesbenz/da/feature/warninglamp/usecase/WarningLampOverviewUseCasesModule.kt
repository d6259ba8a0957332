/*
 * Binds the use cases of the warning lamp overview to their implementations.
 */
package io.mercedesbenz.da.feature.warninglamp.usecase

import dagger.Binds
import dagger.Module

@Module
interface WarningLampOverviewUseCasesModule {
    @Binds
    fun provideLoadWarningLampsUseCase(impl: LoadWarningLamps): LoadWarningLampsUseCase

    @Binds
    fun provideSelectWarningLampUseCase(impl: SelectWarningLamp): SelectWarningLampUseCase
}
