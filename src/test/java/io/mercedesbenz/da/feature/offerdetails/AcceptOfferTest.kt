package io.mercedesbenz.da.feature.offerdetails

import io.mercedesbenz.da.data.booking.OngoingBookingMemoryRepository
import io.mercedesbenz.da.domain.car.Car
import io.mercedesbenz.da.domain.car.CarDetailsField
import io.mercedesbenz.da.domain.car.CarDetailsProvider
import io.mercedesbenz.da.domain.car.CarIdentifier
import io.mercedesbenz.da.domain.car.CarMileage
import io.mercedesbenz.da.domain.car.CarRepository
import io.mercedesbenz.da.domain.car.CarSegment
import io.mercedesbenz.da.domain.dealership.AddressComponents
import io.mercedesbenz.da.domain.dealership.Dealership
import io.mercedesbenz.da.domain.dealership.DealershipAddress
import io.mercedesbenz.da.domain.dealership.DealershipId
import io.mercedesbenz.da.domain.dealership.PhoneNumber
import io.mercedesbenz.da.domain.geo.LatLonCoordinates
import io.mercedesbenz.da.domain.offer.Offer
import io.mercedesbenz.da.domain.offer.Vehicle
import io.mercedesbenz.da.domain.product.Product
import io.mercedesbenz.da.feature.offerdetails.state.OfferDetailsState
import io.mercedesbenz.da.feature.offerdetails.usecase.AcceptOffer
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.threeten.bp.LocalDate

class AcceptOfferTest {

    private val car = Car(CarIdentifier("WDD1234", "WDD1234", null), "S-MB 1", "C 300", null, CarSegment.DEFAULT, null)
    private val cars = object : CarRepository {
        override suspend fun setSelectedCar(car: Car?) = Unit
        override suspend fun getSelectedCarFlow() = flowOf<Car?>(car)
        override suspend fun getSelectedCar() = car
        override suspend fun getSelectedCarMileage() = CarMileage("12000", "km")
        override suspend fun setSelectedCarPreferredDealership(dealership: Dealership) = Unit
    }

    @Test
    fun acceptingPutsTheOffersDealerAndTheCarIntoTheOngoingBooking() = runBlocking {
        val dealer = Dealership(DealershipId("GS0001"), "Dealer", null, DealershipAddress("", AddressComponents.EMPTY), PhoneNumber.UNKNOWN, LatLonCoordinates(48.78, 9.18))
        val offer = Offer("Service A", "", "", Vehicle("C 300", "S-MB 1", CarMileage("12000", "km")), LocalDate.of(2026, 12, 31), null, dealer, Product.OfferType.SERVICE_A)
        val bookings = OngoingBookingMemoryRepository()

        AcceptOffer(CarDetailsProvider(cars, bookings), bookings).invoke(OfferDetailsState(offer = offer), Unit)

        val booking = bookings.get()!!
        assertEquals(dealer, booking.dealership)
        assertEquals(CarDetailsField.SdkProvided("S-MB 1"), booking.carDetails.licensePlate)
    }
}
