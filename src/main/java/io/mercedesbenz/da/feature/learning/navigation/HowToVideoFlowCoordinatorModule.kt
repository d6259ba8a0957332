/*
 * Binds the how-to video flow coordinator to its fragment-transaction implementation.
 */
package io.mercedesbenz.da.feature.learning.navigation

import dagger.Binds
import dagger.Module
import io.mercedesbenz.da.common.navigation.HowToVideoFlowCoordinator

@Module
interface HowToVideoFlowCoordinatorModule {
    @Binds
    fun provideHowToVideoFlowCoordinator(impl: HowToVideoFlowCoordinatorImpl): HowToVideoFlowCoordinator
}
