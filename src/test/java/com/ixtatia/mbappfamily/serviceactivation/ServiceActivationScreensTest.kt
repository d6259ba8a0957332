package com.ixtatia.mbappfamily.serviceactivation

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtatia.da.AppStart
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.accountlinkage.AccountLinkageActivity
import com.ixtatia.mbappfamily.jumio.identitycheckhint.IdentityCheckHintActivity
import com.ixtatia.mbappfamily.serviceactivation.ServiceActivationActivity.Screen
import com.ixtatia.mbappfamily.serviceactivation.detail.ServiceDetailActivity
import com.ixtatia.mbappfamily.tou.AgreementsActivity
import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleInfo
import com.ixtatia.mbuikit.widgets.checkboxes.MBCheckBox
import com.ixtatia.mbuikit.widgets.switches.MBSwitch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.time.Duration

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

    /** The rows of the list as "name: hint" (groups as their title), once [until] holds. */
    private fun Activity.rows(until: (List<String>) -> Boolean = { it.isNotEmpty() }): List<String> {
        return AppStart.settle {
            val list = findViewById<RecyclerView>(R.id.recycler_services) ?: return@settle null
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
            (0 until list.childCount).map { list.getChildAt(it) }.mapNotNull { row ->
                val name = row.findViewById<TextView>(R.id.service_name)?.text ?: (row as? TextView)?.text ?: return@mapNotNull null
                listOfNotNull(name, row.findViewById<TextView>(R.id.service_hint)?.text).joinToString(": ")
            }.takeIf(until)
        } ?: error("No rows")
    }

    private fun Activity.row(name: String): View {
        val list = findViewById<RecyclerView>(R.id.recycler_services)
        return (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.service_name)?.text == name }
    }

    /** Accepts the SOE terms on the agreements screen [host] opened and hands the screen's answer back. */
    private fun acceptSoe(host: Activity) {
        val started = AppStart.settle { shadowOf(host).nextStartedActivityForResult }!!
        assertEquals(AgreementsActivity::class.java.name, started.intent.component!!.className)
        val agreements = AppStart.open(started.intent)
        val terms = AppStart.settle {
            agreements.findViewById<android.view.ViewGroup>(R.id.agreements_container).let { c ->
                (0 until c.childCount).map { c.getChildAt(it) as MBCheckBox }.firstOrNull { it.text == "Terms of service" }
            }
        }!!
        terms.isChecked = true
        agreements.findViewById<View>(R.id.btn_save).performClick()
        AppStart.settle { agreements.isFinishing.takeIf { it } }
        shadowOf(host).receiveResult(started.intent, shadowOf(agreements).resultCode, shadowOf(agreements).resultIntent)
    }

    @Test
    fun `the information screen lists the selected vehicle's services read-only with their states`() {
        val screen = startWith(AppStart.USER, screen = Screen.INFORMATION)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val rows = screen.rows { it.size >= 5 }
        assertEquals(listOf("Comfort", "Remote door locking: Activated"), rows.take(2))
        assertTrue(rows.contains("Charging"))
        assertTrue(screen.findViewById<RecyclerView>(R.id.recycler_services).findViewById<View>(R.id.service_switch) == null)
    }

    @Test
    fun `a service is switched on after the SOE terms, all are activated, and a service's details offer account linkage`() {
        val screen = startWith(AppStart.USER, screen = Screen.OVERVIEW)
        assertTrue(screen.rows { it.size >= 5 }.contains("Vehicle status: Deactivated"))

        screen.row("Vehicle status").findViewById<MBSwitch>(R.id.service_switch).performClick()
        acceptSoe(screen)
        screen.rows { "Vehicle status: Activated" in it || "Vehicle status: Activation pending" in it }
        assertTrue(screen.row("Vehicle status").findViewById<MBSwitch>(R.id.service_switch).isChecked)

        screen.findViewById<View>(R.id.btn_activate_all).performClick()
        AppStart.settle { shadowOf(screen).peekNextStartedActivityForResult()?.let { acceptSoe(screen) } ?: Unit }
        screen.rows { "Charging: Activated" in it || "Charging: Activation pending" in it }

        screen.row("Charging").performClick()
        val detail = AppStart.open(shadowOf(screen).nextStartedActivity)
        assertTrue(detail is ServiceDetailActivity)
        assertEquals("Pay at public charging stations.", detail.findViewById<TextView>(R.id.tv_header_description).text.toString())
        detail.findViewById<View>(R.id.tv_title).performClick()
        val linkage = shadowOf(detail).nextStartedActivity
        assertEquals(AccountLinkageActivity::class.java.name, linkage.component!!.className)
    }

    @Test
    fun `the pre-activation screen leads to the overview, where a service needs the identity check, and activates all`() {
        val pre = startWith("jonas.berg@mail.example", "W1K2970011A000002", Screen.PRE_ACTIVATION)
        val activateAll = pre.findViewById<View>(R.id.btn_select_all_services)
        AppStart.settle { activateAll.isEnabled.takeIf { it } }
        assertEquals("W1K2970011A000002", pre.findViewById<TextView>(R.id.vehicle_fin_content).text.toString())

        pre.findViewById<View>(R.id.btn_activate_individually).performClick()
        val rows = pre.rows { it.size >= 5 }
        assertTrue(rows.contains("Remote engine start: Deactivated"))
        assertNotNull(pre.row("Live traffic").findViewById<View>(R.id.btn_purchase))

        pre.row("Remote engine start").findViewById<MBSwitch>(R.id.service_switch).performClick()
        acceptSoe(pre)
        val identity = AppStart.settle { shadowOf(pre).nextStartedActivityForResult }!!
        assertEquals(IdentityCheckHintActivity::class.java.name, identity.intent.component!!.className)
        val hint = AppStart.open(identity.intent)
        hint.findViewById<View>(R.id.btn_identity_check_start).performClick()
        shadowOf(pre).receiveResult(identity.intent, shadowOf(hint).resultCode, shadowOf(hint).resultIntent)
        assertTrue(pre.row("Remote engine start").findViewById<MBSwitch>(R.id.service_switch).isChecked)

        val again = AppStart.open(ServiceActivationActivity.getStartIntent(pre, MBCarKit.loadVehicleByVin("W1K2970011A000002")!!, Screen.PRE_ACTIVATION))
        val button = again.findViewById<View>(R.id.btn_select_all_services)
        AppStart.settle { button.isEnabled.takeIf { it } }
        button.performClick()
        val legal = AppStart.settle { shadowOf(again).nextStartedActivity }!!
        assertEquals(AgreementsActivity::class.java.name, legal.component!!.className)
    }
}
