package com.ixtatia.mbappfamily.vehicleselection.autosync

import androidx.appcompat.widget.SwitchCompat
import com.ixtatia.da.AppStart
import com.ixtatia.mbappfamily.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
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
        val intent = AutomaticSynchronizationActivity.getStartIntent(RuntimeEnvironment.getApplication(), "WDD2050041F000001")
        val switch = AppStart.follow(intent).findViewById<SwitchCompat>(R.id.synchronization_switch)
        AppStart.settle { switch.isEnabled.takeIf { it } }
        assertEquals(false, switch.isChecked)

        switch.performClick()
        AppStart.settle { switch.isEnabled.takeIf { it } }

        val reopened = AppStart.follow(intent).findViewById<SwitchCompat>(R.id.synchronization_switch)
        AppStart.settle { reopened.isEnabled.takeIf { it } }
        assertTrue(reopened.isChecked)
    }
}
