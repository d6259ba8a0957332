/*
 * Dagger module binding WarningLampJsonRepository as the SelectedWarningLampRepository that the
 * rest of the app injects.
 */
package io.mercedesbenz.da.data.warninglamp

import dagger.Binds
import dagger.Module
import io.mercedesbenz.da.domain.warninglamp.SelectedWarningLampRepository

@Module
internal interface WarningLampRepoModule {
    @Binds
    fun provideSelectedWarningLampRepository(impl: WarningLampJsonRepository): SelectedWarningLampRepository
}
