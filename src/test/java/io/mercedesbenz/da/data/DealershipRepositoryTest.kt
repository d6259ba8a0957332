/*
 * Checks that the preferred dealership follows the selected car: it is read from the car, set
 * through the car and absent without a car.
 */
package io.mercedesbenz.da.data

import io.mercedesbenz.da.domain.dealership.DealershipId
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DealershipRepositoryTest {

    private val backend = Backend()

    @Test
    fun `the preferred dealer is the selected car's, and setting it changes the car`() = runBlocking {
        // The backend car's preferred id is GS0002, which the server names Autohaus Stern Nord.
        assertEquals("Autohaus Stern Nord", backend.dealerships.getPreferredDealership()?.name)
        backend.dealerships.setPreferredDealership(backend.dealerships.getDealershipById(DealershipId("GS0001")))
        assertEquals("Autohaus Stern Mitte", backend.dealerships.getPreferredDealership()?.name)
        // With no selected car, there is no preferred dealership, even after one was set before.
        backend.car = null
        assertNull(backend.dealerships.getPreferredDealership())
    }
}
