package io.mercedesbenz.da.common.navigation.deeplink

import androidx.annotation.StringRes
import dagger.Binds
import dagger.Module
import io.mercedesbenz.da.common.R
import io.mercedesbenz.da.domain.uri.Uri
import javax.inject.Inject

/** Opens the screen a deep link names. */
interface DeepLinkCoordinator {
    fun openDeepLink(uri: Uri)
}

/** A place a deep link can lead to; [id] is the string resource of its authority. */
interface DeepLinkDestination {
    @get:StringRes
    val id: Int
}

/** The scheme deep links must carry; [id] is its string resource. */
interface DeepLinkScheme {
    @get:StringRes
    val id: Int
}

interface DeepLinkParser {
    fun parseDeepLink(uri: Uri): DeepLink?
}

interface DestinationResolver {
    fun resolve(deepLink: DeepLink): DeepLinkDestination?
}

/** The app's own deep-link scheme. */
class AssistantDeepLinkScheme @Inject constructor() : DeepLinkScheme {
    override val id: Int = R.string.deep_link_scheme
}

@Module
interface DeepLinkCoordinatorModule {
    @Binds
    fun bindDeepLinkParser(impl: AndroidUriDeepLinkParser): DeepLinkParser

    @Binds
    fun bindDestinationResolver(impl: StringDestinationResolver): DestinationResolver

    @Binds
    fun bindDeepLinkScheme(impl: AssistantDeepLinkScheme): DeepLinkScheme
}
