package io.mercedesbenz.da.feature.vehicleservicedetails

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import io.mercedesbenz.da.data.vehicleservice.SelectedVehicleServiceJsonRepository
import io.mercedesbenz.da.domain.home.Mileage
import io.mercedesbenz.da.domain.home.VehicleService
import io.mercedesbenz.da.domain.home.VehicleServiceSeverity
import io.mercedesbenz.da.domain.home.VehicleServiceStatus
import io.mercedesbenz.da.domain.home.VehicleServiceType
import io.mercedesbenz.da.feature.vehicleservicedetails.ui.VehicleServiceDetailsFlowActivity
import io.mercedesbenz.da.screen.home.HomeTestApp
import io.mercedesbenz.da.screen.home.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = HomeTestApp::class)
class VehicleServiceDetailsFlowActivityTest {

    private val app = RuntimeEnvironment.getApplication() as HomeTestApp

    /** Opens the details of the notice the home card stored as selected. */
    private fun openDetails(): View {
        SelectedVehicleServiceJsonRepository(app.component.moshi, app.component.jsonPersister).put(VehicleService(
            VehicleServiceType.NEXT_SERVICE, VehicleServiceSeverity.WARNING, 12, Mileage(800, "km"), VehicleServiceStatus.DUE_SOON))
        val view = Robolectric.buildActivity(VehicleServiceDetailsFlowActivity::class.java).setup().get().window.decorView
        idleUntil { view.findViewById<RecyclerView>(R.id.vehicleServiceStaticInfoContentRecyclerView)?.childCount == 6 }
        return view
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun `the details show the notice's status, days left and what the service includes`() {
        val details = openDetails()
        assertEquals("Next service: Service due soon, 12 days left", "${details.text(R.id.vehicleServiceName)}: " +
            "${details.text(R.id.vehicleServiceStatus)}, ${details.text(R.id.vehicleServiceDaysLeft)} days left")
        assertEquals(View.GONE, details.findViewById<View>(R.id.vehicleServiceWithMileage).visibility)
        assertEquals("What the service includes", details.text(R.id.vehicleServiceStaticInfoTitle))
    }

    @Test
    fun `booking from the details is tracked and starts the booking flow`() {
        val details = openDetails()
        app.navigation.clear()
        details.findViewById<View>(R.id.btnBookAppointment).performClick()
        idleUntil { app.navigation.isNotEmpty() }

        assertEquals(listOf("startBookingFlowFromVehicleServiceDetails"), app.navigation)
        val (name, parameters) = app.analytics.events.last()
        assertEquals("VSD_OABClicked due_soon nextservice", "$name ${parameters?.getString("status")} ${parameters?.getString("type")}")
    }
}
