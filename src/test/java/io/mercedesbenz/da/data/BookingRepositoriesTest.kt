/*
 * Tests the booking data path against the stub server. It covers product and mobility option calls
 * through the appointment API, and timeslot queries that need an ongoing booking. The ongoing
 * booking is put in memory first, with a dealership from the backend's repository and the Service
 * A product.
 */
package io.mercedesbenz.da.data

import io.mercedesbenz.da.data.booking.OngoingBookingMemoryRepository
import io.mercedesbenz.da.data.product.ProductMapperImpl
import io.mercedesbenz.da.data.timeslot.TimeslotMapperImpl
import io.mercedesbenz.da.data.timeslot.TimeslotMemoryCache
import io.mercedesbenz.da.data.timeslot.TimeslotRepositoryImpl
import io.mercedesbenz.da.domain.booking.OngoingBooking
import io.mercedesbenz.da.domain.car.CarDetails
import io.mercedesbenz.da.domain.car.CarDetailsField
import io.mercedesbenz.da.domain.car.CarMileage
import io.mercedesbenz.da.domain.dealership.DealershipId
import io.mercedesbenz.da.domain.timeslot.Day
import io.mercedesbenz.da.repository.AppointmentApiRepositoryImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.TemporalAdjusters

@RunWith(RobolectricTestRunner::class)
class BookingRepositoriesTest {

    private val backend = Backend()
    private val oab = AppointmentApiRepositoryImpl(backend.api)
    private val ongoing = OngoingBookingMemoryRepository()
    private val timeslots = TimeslotRepositoryImpl(backend.auth, backend.cars, ongoing, oab, backend.market,
        TimeslotMemoryCache(backend.lruCache), TimeslotMapperImpl())
    /**
     * TemporalAdjusters.next excludes today, so this is always a future Monday, one to seven days
     * ahead.
     */
    private val monday = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.MONDAY))

    /**
     * Uses "token-1", the backend's starting token.
     */
    private fun products(dealer: String) = runBlocking {
        oab.getProducts(dealer, Backend.VIN, "token-1", "DE", "de_DE").map(ProductMapperImpl()::toDomainObject)
    }

    /**
     * The timeslot repository reads the dealership and products from this ongoing booking, so it
     * must be put before timeslots are asked for.
     */
    private fun startBooking(dealer: String) = runBlocking {
        ongoing.put(OngoingBooking(
            dealership = backend.dealerships.getDealershipById(DealershipId(dealer)),
            products = products(dealer).filter { it.name == "Service A" }.toSet(),
            carDetails = CarDetails(CarDetailsField.SdkProvided(Backend.VIN), CarDetailsField.Empty,
                CarDetailsField.UserInput(CarMileage("42000", "km")))
        ))
    }

    @Test
    fun `products are those for the car, with offer prices`() = runBlocking {
        val products = products("GS0001")
        // Products come in the server's order, with the offer last.
        assertEquals(listOf("P-SERVICE-A", "P-SERVICE-B", "P-TIRES", "P-OFFER-A"), products.map { it.id.value })
        // toPlainString keeps the scale, so the price must read "299.00", not "299".
        assertEquals("299.00", products.last().offerPrice?.special?.amount?.toPlainString())
        val options = oab.getMobilityOptions("GS0001", "$monday", "${monday.plusDays(1)}", "token-1", "DE", "de_DE")
        assertEquals(3, options.mobility_options.size)
    }

    @Test
    fun `timeslots cover the asked range, even beyond the four weeks fetched ahead`() = runBlocking {
        startBooking("GS0002")
        // The end is exclusive: Monday to the next Monday gives 7 days.
        val week = timeslots.getDailyTimeslotsFlow(monday, monday.plusDays(7)).first()
        assertEquals(7, week.size)
        // The Monday has 8 slots, and Saturday (monday plus 5) has none.
        assertEquals(8, week.getValue(Day(monday)).size)
        assertTrue(week.getValue(Day(monday.plusDays(5))).isEmpty())
        // 35 days go past a four-week window (28 days), and every asked day must still have an
        // entry.
        assertEquals(35, timeslots.getDailyTimeslotsFlow(monday, monday.plusDays(35)).first().size)
    }

}
