package com.ixtatia.mbappfamily.serviceactivation

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.ixtatia.da.AppStart
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.accountlinkage.AccountLinkageActivity
import com.ixtatia.mbappfamily.serviceactivation.ServiceActivationActivity.Screen
import com.ixtatia.mbappfamily.serviceactivation.detail.ServiceDetailActivity
import com.ixtatia.mbappfamily.serviceactivation.detail.ServiceDetails
import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleInfo
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** Service activation from the app's start: the signed-in user's vehicle, its services and their switches. */
@RunWith(RobolectricTestRunner::class)
class ServiceActivationScreensTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            StubServer.start()
        }
    }

    private fun startWith(mail: String, finOrVin: String? = null, screen: Screen): Activity {
        AppStart.signIn(mail)
        val main = AppStart.follow()
        val vehicle: VehicleInfo = AppStart.settle {
            MBCarKit.loadVehicles().firstOrNull { it.finOrVin == (finOrVin ?: MBCarKit.selectedFinOrVin()) }
        }!!
        return AppStart.open(ServiceActivationActivity.getStartIntent(main, vehicle, screen))
    }

    @Test
    fun `the pre-activation screen shows the vehicle and offers to activate all its services`() {
        val pre = startWith("jonas.berg@mail.example", "W1K2970011A000002", Screen.PRE_ACTIVATION)
        val activateAll = pre.findViewById<View>(R.id.btn_select_all_services)
        AppStart.settle { activateAll.isEnabled.takeIf { it } }
        assertEquals("W1K2970011A000002", pre.findViewById<TextView>(R.id.vehicle_fin_content).text.toString())
    }

    @Test
    fun `a service's details show its description and open the account linkage`() {
        AppStart.signIn()
        val main = AppStart.follow()
        val detail = AppStart.open(ServiceDetailActivity.getStartIntent(main, ServiceDetails("Charging", "Pay at public charging stations.", "WDD2050041F000001", 3, true)))
        assertEquals("Pay at public charging stations.", detail.findViewById<TextView>(R.id.tv_header_description).text.toString())
        detail.findViewById<View>(R.id.tv_title).performClick()
        assertEquals(AccountLinkageActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
    }
}
