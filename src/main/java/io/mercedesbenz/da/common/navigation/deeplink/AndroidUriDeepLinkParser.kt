/*
 * Turns a domain Uri into a DeepLink. It converts the Uri to an Android Uri and then reads its
 * scheme, authority and path segments.
 */
package io.mercedesbenz.da.common.navigation.deeplink

import io.mercedesbenz.da.common.util.kotlin.safeLet
import io.mercedesbenz.da.domain.uri.Uri
import javax.inject.Inject

class AndroidUriDeepLinkParser @Inject constructor() : DeepLinkParser {
    override fun parseDeepLink(uri: Uri): DeepLink? {
        val androidUri = uri.toAndroidUri()
        // The authority becomes the destination; a DeepLink is built only when both scheme and
        // authority are present, otherwise null is returned.
        return safeLet(
            androidUri.scheme,
            androidUri.authority,
            { scheme, destination -> DeepLink(scheme, destination, androidUri.pathSegments) }
        )
    }
}
