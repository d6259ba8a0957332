/*
 * Binds the use case of the warning lamp detail screen to its implementation.
 */
package io.mercedesbenz.da.feature.warninglamp.usecase

import dagger.Binds
import dagger.Module

@Module
interface WarningLampDetailUseCasesModule {
    @Binds
    fun provideLoadSelectedWarningLampUseCase(impl: LoadSelectedWarningLamp): LoadSelectedWarningLampUseCase
}
