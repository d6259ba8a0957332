package io.mercedesbenz.da.feature.dealership.navigation

import android.net.Uri
import io.mercedesbenz.da.common.navigation.DealershipLocatorFlowCoordinator
import io.mercedesbenz.da.common.navigation.deeplink.AndroidUriDeepLinkParser
import io.mercedesbenz.da.common.navigation.deeplink.AssistantDeepLinkScheme
import io.mercedesbenz.da.common.navigation.deeplink.StringDestinationResolver
import io.mercedesbenz.da.domain.dealership.DealershipId
import io.mercedesbenz.da.domain.uri.toDomainUri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DealershipLocatorFlowDeepLinkCoordinatorTest {

    private val shown = mutableListOf<String>()

    private val locator = object : DealershipLocatorFlowCoordinator {
        override fun showFindDealership() { shown += "locator" }
        override fun showDealershipDetails() { shown += "selected" }
        override fun showDealershipDetails(id: DealershipId) { shown += "details ${id.value}" }
        override fun openSearch() { shown += "search" }
    }

    @Test
    fun opensTheLocatorOrOneDealersDetails() {
        val coordinator = DealershipLocatorFlowDeepLinkCoordinator(
            locator,
            AndroidUriDeepLinkParser(),
            StringDestinationResolver(
                RuntimeEnvironment.getApplication(),
                DealershipLocatorFlowDeepLinkModule.provideDeepLinkDestinations(),
                AssistantDeepLinkScheme()
            )
        )
        listOf("assistant://dealershiplocator", "assistant://dealershipdetails/GS0001").forEach {
            coordinator.openDeepLink(Uri.parse(it).toDomainUri())
        }
        assertEquals(listOf("locator", "details GS0001"), shown)
    }
}
