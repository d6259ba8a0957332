/*
 * Dagger module binding the locator deep-link coordinator as DeepLinkCoordinator and contributing
 * every DealershipLocatorFlowDeepLinkDestination as the destination set, with
 * DeepLinkCoordinatorModule included.
 */
package io.mercedesbenz.da.feature.dealership.navigation

import dagger.Module
import dagger.Provides
import io.mercedesbenz.da.common.navigation.deeplink.DeepLinkCoordinator
import io.mercedesbenz.da.common.navigation.deeplink.DeepLinkCoordinatorModule
import io.mercedesbenz.da.common.navigation.deeplink.DeepLinkDestination
import kotlin.jvm.JvmStatic

@Module(includes = [DeepLinkCoordinatorModule::class])
object DealershipLocatorFlowDeepLinkModule {

    @Provides
    @JvmStatic
    fun provideDeepLinkCoordinator(impl: DealershipLocatorFlowDeepLinkCoordinator): DeepLinkCoordinator {
        return impl
    }

    @Provides
    @JvmStatic
    fun provideDeepLinkDestinations(): Set<DeepLinkDestination> {
        // Every enum constant is registered, so a newly added one is picked up without touching
        // this module.
        return DealershipLocatorFlowDeepLinkDestination.values().toSet()
    }
}
