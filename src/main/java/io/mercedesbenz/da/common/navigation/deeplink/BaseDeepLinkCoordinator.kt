/*
 * Base deep-link coordinator. It parses the Uri, resolves the parsed link to a registered
 * destination, and hands that destination plus the path segments to the subclass's
 * openDestination.
 */
package io.mercedesbenz.da.common.navigation.deeplink

import io.mercedesbenz.da.domain.uri.Uri

abstract class BaseDeepLinkCoordinator(
    private val parser: DeepLinkParser,
    private val destinationResolver: DestinationResolver
) : DeepLinkCoordinator {

    override fun openDeepLink(uri: Uri) {
        // A parse or resolve failure throws IllegalArgumentException rather than ignoring the
        // link, so callers must expect the exception for unknown links.
        val deepLink = parser.parseDeepLink(uri) ?: throw IllegalArgumentException("Cannot parse a deep-link $uri")
        val destination = destinationResolver.resolve(deepLink) ?: throw IllegalArgumentException("Cannot resolve deep-link destination of $uri")
        openDestination(destination, deepLink.path)
    }

    abstract fun openDestination(destination: DeepLinkDestination, path: List<String>)
}
