/*
 * Drives the vehicle services screen under Robolectric against StubServer. Each test signs a user
 * in, follows the app's start, opens the garage on a vehicle and taps its services link, then
 * checks the service rows and the statuses stored in VehicleRoutes.data. seed runs before and
 * after every test, because the server is started only once for the class. Switching a service on
 * leads to the SOE terms and, for some services, to the identity check hint. Robolectric delivers
 * no activity results by itself, so the helpers open those screens and forward their results with
 * receiveResult.
 */
package com.ixtatia.mbappfamily.serviceactivation

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.ixtatia.da.AppStart
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.accountlinkage.AccountLinkageActivity
import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.jumio.identitycheckhint.IdentityCheckHintActivity
import com.ixtatia.mbappfamily.serviceactivation.ServiceActivationActivity.Screen
import com.ixtatia.mbappfamily.tou.AgreementsActivity
import com.ixtatia.mbappfamily.vehicleassignment.VehiclePicker
import com.ixtatia.mbappfamily.views.GarageVehicleInformationView
import com.ixtatia.mbcarkit.MBCarKit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.IngressRoutes
import stubserver.StubServer
import stubserver.VehicleRoutes
import java.time.Duration

/** Service activation from the app's start: the garage (the drawer's vehicle) opens the selected vehicle's services. */
@RunWith(RobolectricTestRunner::class)
class ServiceActivationScreensTest {

    /**
     * The server is started once for the whole class; between tests, seed resets its data instead
     * of restarting it.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            StubServer.start()
        }
    }

    /**
     * Each test starts from the seed's vehicles, services and agreement answers (the SOE terms go unanswered after the start) and no services cached in
     * the car kit (its in-memory store outlives an app): earlier tests change them on the shared stand-in server.
     */
    @Before
    @After
    fun seed() {
        // The seed file's services and vehicles replace the route's current entries under the same
        // keys, undoing what earlier tests switched on or flipped.
        val seed = StubServer.seed("vehicles.json", JsonObject::class.java)
        VehicleRoutes.data.add("services", seed["services"])
        VehicleRoutes.data.add("vehicles", seed["vehicles"])
        IngressRoutes.seedAnswers()
        // seed also runs as @After, so a test that fails midway still leaves the seed's data
        // behind for the next one.
        MBCarKit.sendLogoutMessage()
    }

    /** Signs [mail] in, opens the garage with [finOrVin] in view when given, and taps the vehicle's services link. */
    private fun services(mail: String = AppStart.USER, finOrVin: String? = null, owner: Boolean = true): Activity {
        AppStart.signIn(mail)
        val main = AppStart.follow()
        // This runs after follow(), because removing the SOE answers before the start would make
        // the start open NewVersionAgreementsActivity, as AccountFromStartTest's new-version test
        // expects. The keys are removed from every user's answer map, not only from the signed-in
        // user's.
        IngressRoutes.answers.values.forEach { it.keys.removeAll { id -> id.startsWith("SOE_") } }
        // takeIf gives null until the car kit has at least one vehicle and every one of them has
        // isOwner equal to owner. The read-only test flips isOwner on the server, so owner = false
        // waits until no cached vehicle still claims ownership.
        AppStart.settle { MBCarKit.loadVehicles().takeIf { it.isNotEmpty() && it.all { v -> v.isOwner == owner } } }!!
        val information = VehiclePicker.garage(main, finOrVin).requireView().findViewById<GarageVehicleInformationView>(R.id.view_vehicle_information)
        // The information view may first show another vehicle, so this waits for the requested
        // one, or for any vehicle when finOrVin is null.
        AppStart.settle { information.garageVehicle?.takeIf { finOrVin == null || it.finOrVin == finOrVin } }!!
        information.findViewById<View>(R.id.tv_garage_vehicle_services).performClick()
        // The services link starts the screen from the main activity, so the intent is taken from
        // main's started activities and then opened.
        return AppStart.open(AppStart.settle { shadowOf(main).nextStartedActivity }!!)
    }

    /**
     * Only rows the RecyclerView currently holds as children are searched, so a service outside
     * the laid-out rows is not found and the !! fails.
     */
    private fun row(screen: Activity, name: String): View = AppStart.settle {
        screen.findViewById<RecyclerView>(R.id.recycler_services).children
            .firstOrNull { it.findViewById<TextView>(R.id.service_name)?.text?.toString() == name }
    }!!

    /**
     * Reads activationStatus straight from the server's JSON; first throws when no service has
     * that id. For example, after declined terms, service 2 still reads 3.
     */
    private fun serverStatus(id: Int) =
        VehicleRoutes.data.getAsJsonArray("services").map { it.asJsonObject }.first { it["id"].asInt == id }["activationStatus"].asInt

    /**
     * The row's hint text, which the tests compare with the activated or pending string.
     */
    private fun hint(row: View) = row.findViewById<TextView>(R.id.service_hint).text.toString()

    /** Answers the SOE terms on their screen ([intent]): the terms of service ticked when [accept], then saved; the result goes to [resultTo]. */
    private fun answerTerms(intent: Intent, accept: Boolean, resultTo: Activity? = null) {
        val terms = AppStart.open(intent)
        val boxes = terms.findViewById<ViewGroup>(R.id.agreements_container)
        AppStart.settle { boxes.children.map { it as CheckBox }.firstOrNull { it.text == "Terms of service" } }!!.isChecked = accept
        terms.findViewById<View>(R.id.btn_save).performClick()
        // takeIf turns false into null, so this wait ends only once the terms screen is finishing
        // after the save.
        AppStart.settle { terms.isFinishing.takeIf { it } }!!
        // Only a caller that started the terms for a result gets them; activate all starts the
        // terms without a result, so its test passes no resultTo.
        resultTo?.let { shadowOf(it).receiveResult(intent, shadowOf(terms).resultCode, shadowOf(terms).resultIntent) }
    }

    /** The next activity of [type] that [screen] started for a result (Robolectric keeps the garage fragment's start of the screen among them too). */
    private fun startedForResult(screen: Activity, type: Class<*>): Intent = AppStart.settle {
        // Each call to nextStartedActivityForResult takes one entry off Robolectric's list. An
        // entry of another type yields null here and is used up, so later attempts reach the
        // wanted one.
        shadowOf(screen).nextStartedActivityForResult?.intent?.takeIf { it.component!!.className == type.name }
    }!!

    /** Switches [name] on; once the SOE terms are asked and the row shows the server's pending status (pushed), gives the terms' intent. */
    private fun switchOnPending(screen: Activity, name: String): Intent {
        row(screen, name).findViewById<View>(R.id.service_switch).performClick()
        // The switch asks for the SOE terms first; their intent is collected here and answered
        // later by the caller.
        val soe = startedForResult(screen, AgreementsActivity::class.java)
        val pending = screen.getString(R.string.activate_services_pending_active)
        AppStart.settle { hint(row(screen, name)).takeIf { it == pending } }!!
        return soe
    }

    @Test
    fun `the garage shows the selected vehicle's services with their states`() {
        val screen = services()
        // In the seed, Remote door locking is active and Vehicle status is not; the switch and the
        // hint must follow those states.
        val locking = row(screen, "Remote door locking")
        assertTrue(locking.findViewById<CompoundButton>(R.id.service_switch).isChecked)
        assertEquals(screen.getString(R.string.services_activated), locking.findViewById<TextView>(R.id.service_hint).text.toString())
        assertFalse(row(screen, "Vehicle status").findViewById<CompoundButton>(R.id.service_switch).isChecked)
    }

    @Test
    fun `declined SOE terms leave a switched-on service off and not active`() {
        val screen = services()
        // The decline is forwarded to screen as a result; the switch must turn back off.
        answerTerms(switchOnPending(screen, "Vehicle status"), accept = false, resultTo = screen)
        // Service 2 is the row named Vehicle status.
        assertOffAndPending(screen, "Vehicle status", 2)
    }

    /** The row of [name] has its switch off and does not read "Activated"; the server keeps service [id] pending. */
    private fun assertOffAndPending(screen: Activity, name: String, id: Int) {
        val row = row(screen, name)
        assertFalse(row.findViewById<CompoundButton>(R.id.service_switch).isChecked)
        assertNotEquals(screen.getString(R.string.services_activated), hint(row))
        // Status 3 is the one the pending row reflects; a declined or abandoned flow must not move
        // it on.
        assertEquals(3, serverStatus(id))
    }

    /** Jonas (account not verified) switches on a service that needs the identity check and accepts the SOE terms; the identity hint opens. */
    private fun identityCheck(): Pair<Activity, Intent> {
        // The vehicle is chosen by its FIN/VIN so that Remote engine start is the row that needs
        // the identity check for this user.
        val screen = services("jonas.berg@mail.example", "W1K2970011A000002")
        answerTerms(switchOnPending(screen, "Remote engine start"), accept = true, resultTo = screen)
        // The hint is started only after the accepted terms' result has reached screen, so it is
        // looked for after answerTerms.
        return screen to startedForResult(screen, IdentityCheckHintActivity::class.java)
    }

    @Test
    fun `a service that needs the identity check stays off and not active when the check is left`() {
        val (screen, identity) = identityCheck()
        val check = AppStart.open(identity)
        // Leaving with back sets no result intent.
        check.onBackPressed()
        // The hint's result code is forwarded with no data, as when a user leaves the check.
        shadowOf(screen).receiveResult(identity, shadowOf(check).resultCode, null)
        // Service 4 is the Remote engine start row.
        assertOffAndPending(screen, "Remote engine start", 4)
    }

    @Test
    fun `switching a service on asks for the SOE terms first, then for the identity check, whose finished scan waits for approval`() {
        val (screen, identity) = identityCheck()
        val hint = AppStart.open(identity)
        hint.findViewById<View>(R.id.btn_identity_check_start).performClick()
        // The hint's start button launches the scan screen for a result, and that intent is taken
        // from the hint's list.
        val scanIntent = shadowOf(hint).nextStartedActivityForResult.intent
        val scan = AppStart.open(Intent(scanIntent))
        // The scan screen's first content view is tapped to end it; the code and data it sets are
        // forwarded to the hint.
        scan.findViewById<ViewGroup>(android.R.id.content).getChildAt(0).performClick()
        shadowOf(hint).receiveResult(scanIntent, shadowOf(scan).resultCode, shadowOf(scan).resultIntent)
        // The hint hands RESULT_OK on once the scan has returned.
        assertEquals(Activity.RESULT_OK, shadowOf(hint).resultCode)
        // The finished scan is recorded in the app's settings as waiting for approval.
        assertTrue(MBAppFamily.jumioSettings().pendingApproval.get())
        // screen receives RESULT_OK as if from the hint.
        shadowOf(screen).receiveResult(identity, Activity.RESULT_OK, null)
        // the account itself is not verified yet: the service waits on the server
        assertEquals(3, serverStatus(4))
    }

    @Test
    fun `activate all asks for every service that can be, not one whose licence is not bought, which waits for the SOE terms accepted on their screen`() {
        val screen = services(finOrVin = "W1K2970011A000002")
        val activateAll = screen.findViewById<View>(R.id.btn_activate_all)
        // Activate all stays disabled until the services have loaded; takeIf ends the wait only
        // once it is enabled.
        assertTrue(AppStart.settle { activateAll.isEnabled.takeIf { it } } == true)
        activateAll.performClick()
        // Unlike the switch, activate all starts the terms with a plain start, so
        // nextStartedActivity is used and no result is forwarded later.
        val soe = AppStart.settle { shadowOf(screen).nextStartedActivity }!!
        assertEquals(AgreementsActivity::class.java.name, soe.component!!.className)
        // (4..5).map gives the statuses of services 4 and 5, in that order. Before the terms are
        // answered, 4 is pending at 3 and 5, whose licence is not bought, stays at 2.
        assertEquals(listOf(3, 2), (4..5).map(::serverStatus))
        val engine = row(screen, "Remote engine start").findViewById<CompoundButton>(R.id.service_switch)
        // The engine switch already shows on while the terms are open.
        assertTrue(AppStart.settle { engine.isChecked.takeIf { it } } == true)
        answerTerms(soe, accept = true)
        val activated = screen.getString(R.string.services_activated)
        // With no result forwarded to screen, the row must still come to read activated after the
        // acceptance.
        AppStart.settle { hint(row(screen, "Remote engine start")).takeIf { it == activated } }!!
        // Service 4 reaches status 1 on the server once the terms are accepted.
        assertEquals(1, serverStatus(4))
    }

    @Test
    fun `a vehicle the user does not own shows its services read-only`() {
        // The server's vehicles are changed before the sign-in so the car kit loads them as not
        // owned; seed puts isOwner back afterwards.
        VehicleRoutes.data.getAsJsonArray("vehicles").forEach { it.asJsonObject.addProperty("isOwner", false) }
        val screen = services(owner = false)
        // Advances the main looper's clock by three seconds, running the tasks due by then before
        // the row is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val locking = row(screen, "Remote door locking")
        assertEquals(screen.getString(R.string.services_activated), locking.findViewById<TextView>(R.id.service_hint).text.toString())
        // A read-only row has no switch view at all, while its hint still shows the activated
        // state.
        assertNull(locking.findViewById<View>(R.id.service_switch))
    }

    @Test
    fun `the pre-activation screen shows the vehicle and asks for all its services but one whose licence is not bought, one needing the identity check left pending`() {
        AppStart.signIn("jonas.berg@mail.example")
        val main = AppStart.follow()
        // The activity is opened directly with Screen.PRE_ACTIVATION, without going through the
        // garage.
        val vehicle = AppStart.settle { MBCarKit.loadVehicles().firstOrNull { it.finOrVin == "W1K2970011A000002" } }!!
        val pre = AppStart.open(ServiceActivationActivity.getStartIntent(main, vehicle, Screen.PRE_ACTIVATION))
        val activateAll = pre.findViewById<View>(R.id.btn_select_all_services)
        AppStart.settle { activateAll.isEnabled.takeIf { it } }
        // The screen shows the vehicle's FIN/VIN in vehicle_fin_content.
        assertEquals("W1K2970011A000002", pre.findViewById<TextView>(R.id.vehicle_fin_content).text.toString())
        activateAll.performClick()
        AppStart.settle { serverStatus(4).takeIf { it == 3 } }
        // As with activate all on the garage's screen, service 4 ends pending at 3 and service 5
        // stays at 2.
        assertEquals(listOf(3, 2), (4..5).map(::serverStatus))
    }

    @Test
    fun `a service's details show its description and open the account linkage`() {
        val screen = services()
        // Tapping the row's body rather than its switch opens the service's detail screen from
        // screen.
        row(screen, "Charging").performClick()
        val detail = AppStart.open(AppStart.settle { shadowOf(screen).nextStartedActivity }!!)
        assertEquals("Pay at public charging stations.", detail.findViewById<TextView>(R.id.tv_header_description).text.toString())
        // The detail title starts AccountLinkageActivity; only the started intent's class is
        // checked.
        detail.findViewById<View>(R.id.tv_title).performClick()
        assertEquals(AccountLinkageActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
    }
}
