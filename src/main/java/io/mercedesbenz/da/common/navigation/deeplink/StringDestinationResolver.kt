/*
 * Matches a DeepLink against the injected destinations by comparing its destination text with each
 * destination's string resource.
 */
package io.mercedesbenz.da.common.navigation.deeplink

import android.content.Context
import javax.inject.Inject

class StringDestinationResolver @Inject constructor(
    private val context: Context,
    private val destinations: Set<@JvmSuppressWildcards DeepLinkDestination>,
    private val deepLinkScheme: DeepLinkScheme
) : DestinationResolver {
    override fun resolve(deepLink: DeepLink): DeepLinkDestination? {
        // If two resources give the same text, the first one in the set's iteration order wins.
        val destination = destinations.firstOrNull { deepLink.destination == context.getString(it.id) }
        // A matched destination is still dropped: a link with a non-matching scheme always yields
        // null.
        return destination.takeIf { deepLink.scheme == context.getString(deepLinkScheme.id) }
    }
}
