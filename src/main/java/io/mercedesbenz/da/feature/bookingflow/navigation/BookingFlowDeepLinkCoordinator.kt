/*
 * Turns a resolved deep-link destination into booking-flow navigation. Parsing and resolving are
 * done by BaseDeepLinkCoordinator, which receives the parser and resolver. This class only handles
 * the destination it is given by calling the injected BookingFlowCoordinator.
 */
package io.mercedesbenz.da.feature.bookingflow.navigation

import io.mercedesbenz.da.common.navigation.BookingFlowCoordinator
import io.mercedesbenz.da.common.navigation.deeplink.BaseDeepLinkCoordinator
import io.mercedesbenz.da.common.navigation.deeplink.DeepLinkDestination
import io.mercedesbenz.da.common.navigation.deeplink.DeepLinkParser
import io.mercedesbenz.da.common.navigation.deeplink.DestinationResolver
import javax.inject.Inject

internal class BookingFlowDeepLinkCoordinator @Inject constructor(
    private val coordinator: BookingFlowCoordinator,
    parser: DeepLinkParser,
    destinationResolver: DestinationResolver
) : BaseDeepLinkCoordinator(parser, destinationResolver) {

    override fun openDestination(destination: DeepLinkDestination, path: List<String>) {
        // A destination from any other enum makes require throw IllegalArgumentException with the
        // destination named in the message.
        require(destination is BookingFlowDeepLinkDestination) {
            "Unknown deep-link destination $destination"
        }
        // Only START_BOOKING does anything, opening the dealership list. Any other booking-flow
        // value is ignored, and the path segments are never read.
        when (destination) {
            BookingFlowDeepLinkDestination.START_BOOKING -> {
                coordinator.showDealerships()
            }
            else -> {}
        }
    }
}
