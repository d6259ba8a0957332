/*
 * Binds the selected how-to video repository to HowToVideoJsonRepository for Dagger.
 */
package io.mercedesbenz.da.data.howto

import dagger.Binds
import dagger.Module
import io.mercedesbenz.da.domain.howto.SelectedHowToVideoRepository

@Module
interface HowToVideoRepoModule {
    @Binds
    fun provideSelectedHowToVideoRepository(impl: HowToVideoJsonRepository): SelectedHowToVideoRepository
}
