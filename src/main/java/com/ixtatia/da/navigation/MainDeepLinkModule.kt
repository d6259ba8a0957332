/*
 * Dagger bindings for main-screen deep links: they expose MainDeepLinkCoordinator as the
 * DeepLinkCoordinator and supply the destination set, alongside the included shared deep-link
 * module.
 */
package com.ixtatia.da.navigation

import dagger.Module
import dagger.Provides
import io.mercedesbenz.da.common.navigation.deeplink.DeepLinkCoordinator
import io.mercedesbenz.da.common.navigation.deeplink.DeepLinkCoordinatorModule
import io.mercedesbenz.da.common.navigation.deeplink.DeepLinkDestination
import kotlin.jvm.JvmStatic

@Module(
    includes = [
        DeepLinkCoordinatorModule::class
    ]
)
object MainDeepLinkModule {

    @Provides
    @JvmStatic
    fun provideDeepLinkCoordinator(
        impl: MainDeepLinkCoordinator
    ): DeepLinkCoordinator = impl

    /**
     * Every enum value is offered, so a newly added constant becomes a destination without changes
     * here.
     */
    @Provides
    @JvmStatic
    fun provideDeepLinkDestinations(): Set<DeepLinkDestination> =
        MainDeepLinkDestination.values().toSet()
}
