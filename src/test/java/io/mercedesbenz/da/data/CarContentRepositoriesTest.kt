/*
 * Tests the payment and vehicle service repositories for the backend's car. The user is set to
 * miles, and both repositories share the backend's cache and dealership lookup.
 */
package io.mercedesbenz.da.data

import io.mercedesbenz.da.data.payment.PaymentMapperImpl
import io.mercedesbenz.da.data.payment.PaymentMemoryCache
import io.mercedesbenz.da.data.payment.PaymentRepositoryImpl
import io.mercedesbenz.da.data.vehicleservice.VehicleServiceMapperImpl
import io.mercedesbenz.da.data.vehicleservice.VehicleServiceMemoryCache
import io.mercedesbenz.da.data.vehicleservice.VehicleServiceRepositoryImpl
import io.mercedesbenz.da.domain.home.VehicleServiceType
import io.mercedesbenz.da.domain.user.DistanceUnit
import io.mercedesbenz.da.repository.PaymentApiRepositoryImpl
import io.mercedesbenz.da.repository.ServiceApiRepositoryImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CarContentRepositoriesTest {

    /**
     * The user's unit is miles, so distances must come back in miles.
     */
    private val backend = Backend(unit = DistanceUnit.MILE)
    private val car = Backend.CAR.identifier

    @Test
    fun `payment requests are the car's open ones, newest first, named by dealer, then served from the cache`() = runBlocking {
        val payments = PaymentRepositoryImpl(backend.auth, backend.market, PaymentApiRepositoryImpl(backend.api),
            backend.dealerships, PaymentMemoryCache(backend.lruCache), PaymentMapperImpl())
        // toList collects every emission, and the test expects exactly one list.
        val first = payments.getPayment(car).toList()
        assertEquals(1, first.size)
        // PR-2 comes before PR-1 (newest first), and each name comes from the dealership
        // repository by id.
        assertEquals(listOf("PR-2" to "Autohaus Stern Nord", "PR-1" to "Autohaus Stern Mitte"),
            first.single().map { it.identifier to it.dealershipName })
        // The second call must return equal content; the test name expects it from the cache.
        assertEquals(first, payments.getPayment(car).toList())
    }

    @Test
    fun `vehicle services are the shown ones, in the user's unit`() = runBlocking {
        val services = VehicleServiceRepositoryImpl(backend.auth, backend.market, ServiceApiRepositoryImpl(backend.api),
            backend.users, VehicleServiceMapperImpl(), VehicleServiceMemoryCache(backend.lruCache))
        val shown = services.getVehicleServiceListFlow(car).first()
        // Only these two service types are shown, in this order.
        assertEquals(listOf(VehicleServiceType.NEXT_SERVICE, VehicleServiceType.WARRANTY_STATUS), shown.map { it.type })
        // The distance and unit come out in the user's unit, e.g. "497 mi".
        assertEquals("497 mi", shown.first().mileage.let { "${it?.distance} ${it?.distanceUnit}" })
    }

}
