package io.mercedesbenz.da.data

import io.mercedesbenz.da.data.offer.OfferMapperImpl
import io.mercedesbenz.da.data.offer.OfferRepositoryImpl
import io.mercedesbenz.da.data.payment.PaymentMapperImpl
import io.mercedesbenz.da.data.payment.PaymentMemoryCache
import io.mercedesbenz.da.data.payment.PaymentRepositoryImpl
import io.mercedesbenz.da.data.vehicleservice.VehicleServiceMapperImpl
import io.mercedesbenz.da.data.vehicleservice.VehicleServiceMemoryCache
import io.mercedesbenz.da.data.vehicleservice.VehicleServiceRepositoryImpl
import io.mercedesbenz.da.domain.home.VehicleServiceType
import io.mercedesbenz.da.domain.user.DistanceUnit
import io.mercedesbenz.da.repository.OfferApiRepositoryImpl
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

    private val backend = Backend(unit = DistanceUnit.MILE)
    private val car = Backend.CAR.identifier

    @Test
    fun `the lead offer of the car at a dealer comes with its prices and dealer`() = runBlocking {
        val offers = OfferRepositoryImpl(OfferApiRepositoryImpl(backend.api), backend.auth, backend.market,
            OfferMapperImpl(backend.dealershipMapper))
        val offer = offers.getOffer(car, "GS0001").first()!!
        assertEquals("299.00 349.00", "${offer.price?.special?.amount} ${offer.price?.retail?.amount}")
        assertEquals("Autohaus Stern Mitte", offer.dealership.name)
        assertEquals(0, backend.tokens.refreshes)
    }

    @Test
    fun `payment requests are the car's open ones, newest first, named by dealer, then served from the cache`() = runBlocking {
        val payments = PaymentRepositoryImpl(backend.auth, backend.market, PaymentApiRepositoryImpl(backend.api),
            backend.dealerships, PaymentMemoryCache(backend.lruCache), PaymentMapperImpl())
        val first = payments.getPayment(car).toList()
        assertEquals(1, first.size)
        assertEquals(listOf("PR-2" to "Autohaus Stern Nord", "PR-1" to "Autohaus Stern Mitte"),
            first.single().map { it.identifier to it.dealershipName })
        assertEquals(first, payments.getPayment(car).toList())
    }

    @Test
    fun `vehicle services are the shown ones, in the user's unit`() = runBlocking {
        val services = VehicleServiceRepositoryImpl(backend.auth, backend.market, ServiceApiRepositoryImpl(backend.api),
            backend.users, VehicleServiceMapperImpl(), VehicleServiceMemoryCache(backend.lruCache))
        val shown = services.getVehicleServiceListFlow(car).first()
        assertEquals(listOf(VehicleServiceType.NEXT_SERVICE, VehicleServiceType.WARRANTY_STATUS), shown.map { it.type })
        assertEquals("497 mi", shown.first().mileage.let { "${it?.distance} ${it?.distanceUnit}" })
    }

    @Test
    fun `how-to videos and warning lamps add the car's own to the general ones`() = runBlocking {
        val service = ServiceApiRepositoryImpl(backend.api)
        assertEquals(1, service.getHowToVideos(null, "t", "DE", "de_DE").size)
        assertEquals(2, service.getHowToVideos("W1K0000000000EQ01", "t", "DE", "de_DE").size)
        assertEquals(listOf("Engine"), service.getWarningLampTopics(car.id, "t", "DE", "de_DE").map { it.title })
    }
}
