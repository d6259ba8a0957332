/*
 * Binds OfferDetailsFlowCoordinatorImpl to OfferDetailsFlowCoordinator, so injecting the interface
 * yields whatever Dagger provides for the implementation.
 */
package io.mercedesbenz.da.feature.offerdetails.navigation

import dagger.Binds
import dagger.Module
import io.mercedesbenz.da.common.navigation.OfferDetailsFlowCoordinator

@Module
interface OfferDetailsFlowCoordinatorModule {
    @Binds
    fun provideCoordinator(impl: OfferDetailsFlowCoordinatorImpl): OfferDetailsFlowCoordinator
}
