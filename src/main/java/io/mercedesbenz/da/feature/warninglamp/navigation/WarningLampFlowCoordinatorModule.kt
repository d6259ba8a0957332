/*
 * Binds the warning lamp flow coordinator to its fragment-transaction implementation.
 */
package io.mercedesbenz.da.feature.warninglamp.navigation

import dagger.Binds
import dagger.Module
import io.mercedesbenz.da.common.navigation.WarningLampFlowCoordinator

@Module
interface WarningLampFlowCoordinatorModule {
    @Binds
    fun provideWarningLampFlowCoordinator(impl: WarningLampFlowCoordinatorImpl): WarningLampFlowCoordinator
}
