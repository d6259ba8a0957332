package io.mercedesbenz.da.feature.bookingflow

import android.widget.Button
import android.widget.EditText
import io.mercedesbenz.da.data.Backend
import io.mercedesbenz.da.domain.booking.OngoingBooking
import io.mercedesbenz.da.domain.car.CarDetails
import io.mercedesbenz.da.domain.car.CarDetailsField
import io.mercedesbenz.da.domain.car.CarMileage
import io.mercedesbenz.da.domain.dealership.DealershipId
import io.mercedesbenz.da.feature.bookingflow.BookingFlowTestApp.Companion.flowComponent
import io.mercedesbenz.da.feature.bookingflow.BookingFlowTestApp.Companion.shown
import io.mercedesbenz.da.feature.bookingflow.BookingFlowTestApp.Companion.startBooking
import io.mercedesbenz.da.feature.bookingflow.BookingFlowTestApp.Companion.until
import io.mercedesbenz.da.screen.cardetails.ui.CarDetailsFragment
import io.mercedesbenz.da.screen.products.ui.ProductsFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import io.mercedesbenz.da.screen.cardetails.R as CarDetailsR

@RunWith(RobolectricTestRunner::class)
@Config(application = BookingFlowTestApp::class)
class CarDetailsStepTest {

    @Test
    fun `the car details ask for what the car lacks, skip while all is empty, and keep the SDK's values locked`() {
        val activity = startBooking()
        val ongoing = activity.flowComponent.ongoingBookingRepository
        val dealer = runBlocking {
            (RuntimeEnvironment.getApplication() as BookingFlowTestApp).backend.dealerships.getDealershipById(DealershipId("GS0001"))
        }
        val field = { id: Int -> activity.findViewById<EditText>(id) }
        val next = { activity.findViewById<Button>(CarDetailsR.id.nextButton).text.toString() }

        ongoing.put(OngoingBooking(dealer, carDetails = CarDetails.empty()))
        activity.coordinator.dealershipSubmitted()
        until("the car details form") { activity.shown is CarDetailsFragment && field(CarDetailsR.id.vinCarDetailsInputEditText).isEnabled }
        assertEquals("Skip", next())
        field(CarDetailsR.id.mileageCarDetailsInputEditText).setText("42000")
        assertEquals("Next", next())
        activity.findViewById<Button>(CarDetailsR.id.nextButton).performClick()
        until("the products") { activity.shown is ProductsFragment }
        assertEquals(CarDetails(CarDetailsField.Empty, CarDetailsField.Empty, CarDetailsField.UserInput(CarMileage("42000", null))),
            ongoing.get()!!.carDetails)

        ongoing.put(OngoingBooking(dealer, carDetails = CarDetails(CarDetailsField.SdkProvided(Backend.VIN), CarDetailsField.Empty, CarDetailsField.Empty)))
        activity.coordinator.offerAccepted()
        until("the VIN from the car") { field(CarDetailsR.id.vinCarDetailsInputEditText)?.text.toString() == Backend.VIN }
        assertFalse(field(CarDetailsR.id.vinCarDetailsInputEditText).isEnabled)
        assertEquals("Next", next())
    }
}
