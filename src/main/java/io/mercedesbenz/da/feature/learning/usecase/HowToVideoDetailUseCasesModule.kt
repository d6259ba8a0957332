/*
 * Binds the use case of the how-to video detail screen to its implementation.
 */
package io.mercedesbenz.da.feature.learning.usecase

import dagger.Binds
import dagger.Module

@Module
interface HowToVideoDetailUseCasesModule {
    @Binds
    fun provideLoadSelectedHowToVideoUseCase(impl: LoadSelectedHowToVideo): LoadSelectedHowToVideoUseCase
}
