/*
 * Routes parsed deep links to the main tab screens. The base class parses and resolves the link
 * and then calls openDestination, which maps each main destination to the matching MainCoordinator
 * show call.
 */
package com.ixtatia.da.navigation

import io.mercedesbenz.da.common.navigation.MainCoordinator
import io.mercedesbenz.da.common.navigation.deeplink.BaseDeepLinkCoordinator
import io.mercedesbenz.da.common.navigation.deeplink.DeepLinkDestination
import io.mercedesbenz.da.common.navigation.deeplink.DeepLinkParser
import io.mercedesbenz.da.common.navigation.deeplink.DestinationResolver
import javax.inject.Inject

class MainDeepLinkCoordinator @Inject constructor(
    private val coordinator: MainCoordinator,
    parser: DeepLinkParser,
    destinationResolver: DestinationResolver
) : BaseDeepLinkCoordinator(parser, destinationResolver) {
    override fun openDestination(destination: DeepLinkDestination, path: List<String>) {
        // A destination of any other type throws IllegalArgumentException instead of being
        // ignored.
        require(destination is MainDeepLinkDestination) {
            "Unknown deep-link destination $destination"
        }
        // A main destination not listed here falls to the empty else branch and opens nothing.
        when (destination) {
            MainDeepLinkDestination.HOME -> coordinator.showHome()
            MainDeepLinkDestination.LEARNING -> coordinator.showLearning()
            MainDeepLinkDestination.WARNING_LAMPS -> coordinator.showWarningLamps()
            MainDeepLinkDestination.DEALERSHIP -> coordinator.showDealershipOverview()
            else -> {}
        }
    }
}
