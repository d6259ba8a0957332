package com.ixtatia.da.navigation

import android.net.Uri
import io.mercedesbenz.da.common.navigation.MainCoordinator
import io.mercedesbenz.da.common.navigation.deeplink.AndroidUriDeepLinkParser
import io.mercedesbenz.da.common.navigation.deeplink.AssistantDeepLinkScheme
import io.mercedesbenz.da.common.navigation.deeplink.StringDestinationResolver
import io.mercedesbenz.da.domain.uri.toDomainUri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MainDeepLinkCoordinatorTest {

    private val shown = mutableListOf<String>()

    private val tabs = object : MainCoordinator {
        override fun showHome() { shown += "home" }
        override fun showWarningLamps() { shown += "lamps" }
        override fun showLearning() { shown += "learning" }
        override fun showDealershipOverview() { shown += "dealer" }
    }

    @Test
    fun opensTheTabOfEachMainLink() {
        val coordinator = MainDeepLinkCoordinator(
            tabs,
            AndroidUriDeepLinkParser(),
            StringDestinationResolver(
                RuntimeEnvironment.getApplication(),
                MainDeepLinkModule.provideDeepLinkDestinations(),
                AssistantDeepLinkScheme()
            )
        )
        listOf("home", "learning", "warninglamps", "dealership").forEach {
            coordinator.openDeepLink(Uri.parse("assistant://$it").toDomainUri())
        }
        assertEquals(listOf("home", "learning", "lamps", "dealer"), shown)
    }
}
