/*
 * Checks the garage against the stub server's two vehicles, with WDD2050041F000001 at position 0
 * and W1K2970011A000002 at position 1. It covers the dealer and details each vehicle shows, how
 * the carousel snaps and sizes its items, and selection and deletion as the main screen hears
 * them. The deletion test takes the second vehicle out of the server data and appends it back in a
 * finally block, so both vehicles stay listed for other tests.
 */
package com.ixtatia.mbappfamily.vehicleselection

import android.content.DialogInterface
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.ixtatia.da.AppStart
import com.ixtatia.da.ui.MainActivity
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.vehicleassignment.VehiclePicker
import com.ixtatia.mbcarkit.MBCarKit
import io.mercedesbenz.da.domain.car.Car
import io.mercedesbenz.da.feature.Screens.find
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import stubserver.VehicleRoutes
import java.time.Duration

/** The garage from the drawer's vehicle: a picked vehicle reaches the car selection listeners; a removed one leaves the garage. */
@RunWith(RobolectricTestRunner::class)
class GarageTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.start()
        }
    }

    /** The car socket the main screen opened closes, so later tests start without it. */
    @After
    fun closeSocket() = MBCarKit.sendLogoutMessage()

    @Test
    fun `the garage shows the vehicle's sales dealer`() {
        AppStart.signIn()
        val main = AppStart.follow()
        // The garage is opened only after the car kit reports a selected vehicle.
        AppStart.settle { MBCarKit.selectedFinOrVin() }
        val sales = VehiclePicker.garage(main, "WDD2050041F000001").requireView().findViewById<View>(R.id.view_preferred_dealer_sales)
        // The name is searched within the sales dealer view, so the same text elsewhere on screen
        // would not count.
        sales.find<View>("Autohaus Stuttgart")
    }

    @Test
    fun `the vehicle information shows the vehicle's model and plate`() {
        AppStart.signIn()
        val garage = VehiclePicker.garage(AppStart.follow(), "W1K2970011A000002")
        val information = garage.requireView().findViewById<View>(R.id.view_vehicle_information)
        information.find<View>("EQS 450+")
        information.find<View>("S-EQ 2002")
    }

    @Test
    fun pickAndRemoveAVehicle() {
        AppStart.signIn()
        val main = AppStart.follow() as MainActivity
        AppStart.settle { MBCarKit.selectedFinOrVin() }
        // Every Car handed to the listeners is recorded in order, null included.
        val heard = mutableListOf<Car?>()
        main.carSelectionEventProducer.addListener { heard += it }
        main.findViewById<View>(R.id.app_family_vehicle).performClick()
        val garage = AppStart.settle { main.supportFragmentManager.findFragmentByTag("garage") as? GarageFragment }!!
        val vehicles = garage.requireView().findViewById<RecyclerView>(R.id.recycler_vehicles)
        // Scrolling lays out item 1, so its view holder exists to be tapped.
        vehicles.scrollToPosition(1)
        AppStart.settle { vehicles.findViewHolderForAdapterPosition(1) }!!.itemView.performClick()
        // The check on the VIN's last character waits until the second vehicle, not one selected
        // earlier, has been heard.
        assertEquals("W1K2970011A000002", AppStart.settle { heard.lastOrNull()?.identifier?.finOrVin?.takeIf { it.endsWith("2") } })

        // Held before the deletion so the finally block can add it back.
        val second = VehicleRoutes.data.getAsJsonArray("vehicles")[1]
        try {
            // Setting the snap position to 1 directly makes the second vehicle the current one
            // before delete is tapped.
            garage.viewModel.onSnapPositionChanged(1)
            garage.requireView().findViewById<View>(R.id.view_delete_vehicle).performClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // After the deletion, the listeners hear the remaining first vehicle.
            assertEquals("WDD2050041F000001", AppStart.settle { heard.lastOrNull()?.identifier?.finOrVin?.takeIf { it.endsWith("1") } })
            assertEquals(1, garage.viewModel.vehicles.value.size)
        } finally {
            synchronized(VehicleRoutes) { VehicleRoutes.data.getAsJsonArray("vehicles").add(second) }
        }
    }

    @Test
    fun `a vehicle dragged part way and let go without a fling snaps back into place`() {
        AppStart.signIn()
        val garage = VehiclePicker.garage(AppStart.follow())
        val vehicles = garage.requireView().findViewById<RecyclerView>(R.id.recycler_vehicles)
        AppStart.settle { vehicles.findViewHolderForAdapterPosition(0) }!!
        // All events are at mid-height; x starts at mid-width and moves 60 and then 120 px to the
        // left.
        val y = vehicles.height / 2f
        val start = SystemClock.uptimeMillis()
        // Events are 400 ms apart, so 120 px over 1200 ms is about 100 px per second, a slow drag
        // that the test treats as not a fling.
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to -60f, MotionEvent.ACTION_MOVE to -120f, MotionEvent.ACTION_UP to -120f)
            .forEachIndexed { i, (action, dx) -> vehicles.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 400L, action, vehicles.width / 2f + dx, y, 0)) }
        val row = vehicles.findViewHolderForAdapterPosition(0)!!.itemView
        // The looper advances 50 ms on each attempt so the snap can run, and a left edge of 0
        // means the first item is back in place.
        assertEquals(0, AppStart.settle { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); row.left.takeIf { it == 0 } })
    }

    @Test
    fun `the garage's last vehicle scrolled into view is as wide as the list`() {
        AppStart.signIn()
        val garage = VehiclePicker.garage(AppStart.follow(), "W1K2970011A000002")
        val vehicles = garage.requireView().findViewById<RecyclerView>(R.id.recycler_vehicles)
        // Position 1 is the last of the two vehicles, and its view holder exists because garage()
        // scrolled to that VIN.
        val row = vehicles.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals(vehicles.width, row.width)
    }
}
