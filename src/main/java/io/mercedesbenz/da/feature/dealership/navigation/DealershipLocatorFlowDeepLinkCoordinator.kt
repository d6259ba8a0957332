/*
 * Maps a resolved deep-link destination and its path segments to a call on the locator flow
 * coordinator; the parser and resolver are only handed to the base class.
 */
package io.mercedesbenz.da.feature.dealership.navigation

import io.mercedesbenz.da.common.navigation.DealershipLocatorFlowCoordinator
import io.mercedesbenz.da.common.navigation.deeplink.BaseDeepLinkCoordinator
import io.mercedesbenz.da.common.navigation.deeplink.DeepLinkDestination
import io.mercedesbenz.da.common.navigation.deeplink.DeepLinkParser
import io.mercedesbenz.da.common.navigation.deeplink.DestinationResolver
import io.mercedesbenz.da.domain.dealership.DealershipId
import javax.inject.Inject

class DealershipLocatorFlowDeepLinkCoordinator @Inject constructor(
    private val coordinator: DealershipLocatorFlowCoordinator,
    parser: DeepLinkParser,
    destinationResolver: DestinationResolver
) : BaseDeepLinkCoordinator(parser, destinationResolver) {

    override fun openDestination(destination: DeepLinkDestination, path: List<String>) {
        // Any destination of another type throws IllegalArgumentException; passing it also
        // smart-casts destination for the when below.
        require(destination is DealershipLocatorFlowDeepLinkDestination) {
            "Unknown deep-link destination $destination"
        }
        when (destination) {
            DealershipLocatorFlowDeepLinkDestination.DEALERSHIP_LOCATOR -> coordinator.showFindDealership()
            // The first path segment becomes the dealership id; an empty path still navigates,
            // with an id built from an empty string.
            DealershipLocatorFlowDeepLinkDestination.DEALERSHIP_DETAILS -> coordinator.showDealershipDetails(
                DealershipId(path.firstOrNull().orEmpty())
            )
            else -> Unit
        }
    }
}
