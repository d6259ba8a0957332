/*
 * Drives the garage's automatic-synchronisation screen for one vehicle after a sign-in. It opens
 * the screen and expects the switch off, turns it on, then reopens the screen to check that the
 * setting was kept, and finally switches it back off. StubServer is started once for the class,
 * before any test signs in.
 */
package com.ixtatia.mbappfamily.vehicleselection.autosync

import androidx.appcompat.widget.SwitchCompat
import com.ixtatia.da.AppStart
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.vehicleassignment.VehiclePicker
import com.ixtatia.mbcarkit.MBCarKit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class AutomaticSynchronizationActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.start()
        }
    }

    @Test
    fun switchesAVehiclesAutomaticSynchronisationOn() {
        AppStart.signIn()
        val main = AppStart.follow()
        AppStart.settle { MBCarKit.selectedFinOrVin() }
        val garage = VehiclePicker.garage(main, "WDD2050041F000001")
        val switch = VehiclePicker.tap(garage, R.id.tv_garage_vehicle_automatic_sync).findViewById<SwitchCompat>(R.id.synchronization_switch)
        // takeIf turns false into null, so the settle block yields a value only once the switch is
        // enabled; reading isChecked earlier could see the state from before loading ended.
        AppStart.settle { switch.isEnabled.takeIf { it } }
        assertEquals(false, switch.isChecked)

        switch.performClick()
        AppStart.settle { switch.isEnabled.takeIf { it } }

        // A fresh tap opens the screen again, so the checked state asserted below comes from a
        // newly opened screen rather than from the switch clicked above.
        val reopened = VehiclePicker.tap(garage, R.id.tv_garage_vehicle_automatic_sync).findViewById<SwitchCompat>(R.id.synchronization_switch)
        AppStart.settle { reopened.isEnabled.takeIf { it } }
        assertTrue(reopened.isChecked)
        // Off again, as seeded, for the tests after this one on the shared stand-in server.
        reopened.performClick()
        AppStart.settle { reopened.isEnabled.takeIf { it } }
    }
}
