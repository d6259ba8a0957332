/*
 * Binds BookingFlowDeepLinkCoordinator as the DeepLinkCoordinator and supplies the set of
 * destinations for the included DeepLinkCoordinatorModule.
 */
package io.mercedesbenz.da.feature.bookingflow.navigation

import dagger.Module
import dagger.Provides
import io.mercedesbenz.da.common.navigation.deeplink.DeepLinkCoordinator
import io.mercedesbenz.da.common.navigation.deeplink.DeepLinkCoordinatorModule
import io.mercedesbenz.da.common.navigation.deeplink.DeepLinkDestination

@Module(
    includes = [DeepLinkCoordinatorModule::class]
)
internal object BookingFlowDeepLinkModule {

    @JvmStatic
    @Provides
    fun provideDeepLinkCoordinator(
        impl: BookingFlowDeepLinkCoordinator
    ): DeepLinkCoordinator = impl

    /**
     * The set is built from every value of BookingFlowDeepLinkDestination, so a newly added enum
     * constant joins it without any change here.
     */
    @JvmStatic
    @Provides
    fun provideDeepLinkDestinations(): Set<DeepLinkDestination> =
        BookingFlowDeepLinkDestination.values().toSet()
}
