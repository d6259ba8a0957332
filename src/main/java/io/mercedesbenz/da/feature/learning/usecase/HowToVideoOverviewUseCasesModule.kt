/*
 * Binds the use cases of the how-to video overview to their implementations.
 */
package io.mercedesbenz.da.feature.learning.usecase

import dagger.Binds
import dagger.Module

@Module
interface HowToVideoOverviewUseCasesModule {
    @Binds
    fun provideLoadHowToVideosUseCase(impl: LoadHowToVideos): LoadHowToVideosUseCase

    @Binds
    fun provideSelectHowToVideoUseCase(impl: SelectHowToVideo): SelectHowToVideoUseCase
}
