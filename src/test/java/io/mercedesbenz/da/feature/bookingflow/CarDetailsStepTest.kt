/*
 * Checks the car-details step for a car that has no license plate. The plate is cleared through
 * the vehicle service before home opens. The step must then fill the VIN and mileage and lock
 * those fields, leaving only the plate editable. Once a plate is entered, Next leads on to the
 * products step. The `finally` block puts the seeded plate back, even when an assertion fails, so
 * later tests in the same process see it.
 */
package io.mercedesbenz.da.feature.bookingflow

import android.widget.Button
import android.widget.EditText
import com.ixtatia.da.App
import com.ixtatia.mbcarkit.MBCarKit
import io.mercedesbenz.da.screen.cardetails.ui.CarDetailsFragment
import io.mercedesbenz.da.screen.home.HomeTab
import io.mercedesbenz.da.screen.home.HomeTab.at
import io.mercedesbenz.da.screen.home.HomeTab.chooseDealer
import io.mercedesbenz.da.screen.home.HomeTab.row
import io.mercedesbenz.da.screen.home.HomeTab.shown
import io.mercedesbenz.da.screen.home.HomeTab.tapOpens
import io.mercedesbenz.da.screen.home.HomeTab.until
import io.mercedesbenz.da.screen.products.ui.ProductsFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class CarDetailsStepTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            StubServer.start()
        }
    }

    /** The car's plate as the garage changes it. */
    private fun plate(plate: String) {
        // `getToken` is suspending, so `runBlocking` waits for the token on the test thread.
        val token = runBlocking { (RuntimeEnvironment.getApplication() as App).component.authRepository.getToken() }
        var done = false
        // `updateLicensePlate` reports through a callback. `onAlways` sets `done` on success and
        // on failure alike, so a failed update ends the wait without failing the test.
        MBCarKit.vehicleService().updateLicensePlate(token, "DE", "WDD2050041F000001", plate).onAlways { _, _, _ -> done = true }
        until("the plate changed") { done }
    }

    @Test
    fun `a car without a plate is asked for it, with what the car gives locked`() {
        try {
            // The plate is cleared in the block given to `open`, before the home tab is used.
            val home = HomeTab.open { plate("") }
            val flow = home.tapOpens(home.shown(R.id.bookNowButton))
            flow.chooseDealer("Autohaus Stern Mitte")
            flow.at<CarDetailsFragment>()
            val field = { id: Int -> flow.findViewById<EditText>(id) }
            // The car's values arrive asynchronously, so the test waits for the VIN before
            // checking the enabled states.
            until("the car's values") { field(R.id.vinCarDetailsInputEditText).text.toString() == "WDD2050041F000001" }
            // The order is VIN, mileage, then plate: only the plate field may be edited.
            assertEquals(listOf(false, false, true), listOf(R.id.vinCarDetailsInputEditText, R.id.mileageCarDetailsInputEditText,
                R.id.licensePlateCarDetailsInputEditText).map { field(it).isEnabled })
            field(R.id.licensePlateCarDetailsInputEditText).setText("S-XY 42")
            assertEquals("Next", flow.findViewById<Button>(R.id.nextButton).text.toString())
            flow.shown(R.id.nextButton).performClick()
            flow.at<ProductsFragment>()
        } finally {
            plate("S-DA 1001")
        }
    }
}
