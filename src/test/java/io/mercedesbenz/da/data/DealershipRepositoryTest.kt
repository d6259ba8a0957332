package io.mercedesbenz.da.data

import io.mercedesbenz.da.domain.dealership.DealershipId
import io.mercedesbenz.da.domain.geo.CircleRegion
import io.mercedesbenz.da.domain.geo.Distance
import io.mercedesbenz.da.domain.geo.LatLonCoordinates
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DealershipRepositoryTest {

    private val backend = Backend()
    private val stuttgart = LatLonCoordinates(48.7758, 9.1829)

    private fun ids(dealers: List<io.mercedesbenz.da.domain.dealership.Dealership>) = dealers.map { it.id.value }

    @Test
    fun `dealers near a place come nearest first, within the radius and the user's market`() = runBlocking {
        val nearby = backend.dealerships.getForRegionSortedByDistance(
            CircleRegion(stuttgart, Distance(30_000.0)), sortingLocation = LatLonCoordinates(48.9, 9.19))
        assertEquals(listOf("GS0002", "GS0001"), ids(nearby))
    }

    @Test
    fun `a search matches every word, in the user's market only`() = runBlocking {
        assertEquals(listOf("GS0001", "GS0002", "GS0004"), ids(backend.dealerships.searchForDealership("autohaus stern", "")))
        assertEquals("Muenchen", backend.dealerships.getDealershipById(DealershipId("GS0004")).address.components.zipCodeAndCity.substringAfter(' '))
    }

    @Test
    fun `the preferred dealer is the selected car's, and setting it changes the car`() = runBlocking {
        assertEquals("Autohaus Stern Nord", backend.dealerships.getPreferredDealership()?.name)
        backend.dealerships.setPreferredDealership(backend.dealerships.getDealershipById(DealershipId("GS0001")))
        assertEquals("Autohaus Stern Mitte", backend.dealerships.getPreferredDealership()?.name)
        backend.car = null
        assertNull(backend.dealerships.getPreferredDealership())
    }
}
