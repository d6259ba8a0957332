/*
 * Drives vehicle assignment through the app's screens against the stub server, which is started
 * once for the class. A signed-in user whose garage lists no vehicles enters a VIN and first meets
 * the dialogs for a malformed VIN and for an already assigned one. Depending on the VIN, the user
 * then passes a code check and reaches the service summary, or goes straight to the legacy success
 * screen. Each test empties the server's vehicle list only while the garage loads and restores it
 * in a finally block. The class cleanup then drops the two VINs the tests add.
 */
package com.ixtatia.mbappfamily.vehicleassignment

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonArray
import com.ixtatia.da.AppStart
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.tou.AgreementsActivity
import com.ixtatia.mbappfamily.vehicleassignment.legacy.AssignLegacyActivity
import com.ixtatia.mbappfamily.views.GarageVehicleInformationView
import com.ixtatia.mbcarkit.MBCarKit
import io.mercedesbenz.da.screen.home.R as HomeR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import stubserver.VehicleRoutes

@RunWith(RobolectricTestRunner::class)
class AssignVehicleTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            StubServer.start()
        }

        /** The vehicles added here leave the server's list again, for the tests that run after. */
        @AfterClass
        @JvmStatic
        fun restore() {
            // Entries are matched by finOrVin, so any vehicle the server listed before keeps its
            // place whatever order the list is in.
            VehicleRoutes.data.getAsJsonArray("vehicles").removeAll { it.asJsonObject["finOrVin"].asString in setOf("WDD2130041A000003", "WDD1690071J000004") }
        }
    }

    private val app = RuntimeEnvironment.getApplication()

    /** The car kit outlives an app: the main screens of earlier tests, still on its socket, would hear this test's vehicle updates. */
    @Before
    fun closeSocket() = MBCarKit.sendLogoutMessage()

    @Test
    fun `a vehicle is added by its VIN and the code its head unit shows, then its summary checklist shows`() {
        val activity = openVinEntry()
        enterVin(activity, "WDD213")
        // dialogTitle gives an empty string while no dialog is up, and ifEmpty turns that into
        // null, so the lambda yields nothing until a title appears.
        assertEquals(app.getString(R.string.assign_error_invalid_vin_title), AppStart.settle { dialogTitle().ifEmpty { null } })
        // This VIN is already one of the server's vehicles (the garage tests select it), so it
        // gets the already-assigned dialog.
        enterVin(activity, "WDD2050041F000001")
        val alreadyAssigned = app.getString(R.string.assign_error_already_assigned_title)
        // The title is matched exactly because the invalid-VIN dialog is still the latest dialog
        // until the new one shows, so a plain non-empty check would pass too early.
        assertEquals(alreadyAssigned, AppStart.settle { dialogTitle().takeIf { it == alreadyAssigned } })

        // A well-formed VIN that no one has assigned moves on to the code step.
        enterVin(activity, "WDD2130041A000003")
        val code = AppStart.settle { activity.findViewById<View>(R.id.btn_validate) }!!
        (code.rootView.findViewById<ViewGroup>(R.id.assign_container).first(EditText::class.java))!!.setText("111111")
        code.performClick()
        val invalidCode = app.getString(R.string.assign_error_invalid_code)
        // The message is matched exactly, so no earlier dialog can satisfy the wait.
        assertEquals(invalidCode, AppStart.settle { dialogMessage().takeIf { it == invalidCode } })
        // The field is looked up again after the failed attempt; 111111 was refused and 482913
        // lets the assignment go through.
        activity.findViewById<ViewGroup>(R.id.assign_container).first(EditText::class.java)!!.setText("482913")
        code.performClick()

        // isShown keeps the lambda null until the model label is visible, not merely inflated.
        val model = AppStart.settle { activity.findViewById<TextView>(R.id.vehicle_model)?.takeIf { it.isShown } }!!
        assertEquals("E 200", model.text.toString())
        activity.findViewById<View>(R.id.btn_continue).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("WDD2130041A000003", MBCarKit.selectedFinOrVin())

        // The summary: the vehicle is paired; of its services' preconditions the user's PIN is set, the terms are not.
        assertEquals("1. " + app.getString(R.string.service_summary_vehicle_pairing_group_title), AppStart.settle { activity.findViewById<TextView>(R.id.summary_first_group_title)?.text?.toString() })
        assertEquals(app.getString(R.string.service_summary_completed), description(activity, R.id.list_item_first))
        val services = activity.findViewById<View>(R.id.list_item_service_activation)
        // The activation row starts with its default description, so the lambda yields a value
        // only once that text has been replaced, and the new text must read partially completed.
        assertEquals(app.getString(R.string.service_summary_completed_partially), AppStart.settle { description(activity, R.id.list_item_service_activation).takeIf { it != app.getString(R.string.service_summary_service_activation_description) } })
        services.performClick()
        assertTrue(activity.findViewById<View>(R.id.service_activation_subitems).isShown)
        // The PIN subitem is waited for on its own, since its text can change after the group row
        // has.
        assertEquals(app.getString(R.string.service_summary_completed), AppStart.settle { description(activity, R.id.list_item_mercedes_me_pin).takeIf { it == app.getString(R.string.service_summary_completed) } })
        activity.findViewById<View>(R.id.list_item_terms_and_conditions).performClick()
        // The agreements screen is only checked as the started intent and is never opened.
        assertEquals(AgreementsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        activity.findViewById<View>(R.id.btn_summary_complete).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun `a vehicle without connectivity added to an empty garage shows the legacy success screen, then in the garage and on Home at once`() {
        // The original array object is held and an empty one takes its place, so the server lists
        // no vehicles until the finally block puts the original back.
        val vehicles = VehicleRoutes.data.getAsJsonArray("vehicles")
        VehicleRoutes.data.add("vehicles", JsonArray())
        try {
            AppStart.signIn()
            val main = AppStart.follow()
            // The lambda yields only an empty list, so the garage is opened once the car kit has
            // seen no vehicles.
            AppStart.settle { MBCarKit.loadVehicles().takeIf { it.isEmpty() } }!!
            val fragment = VehiclePicker.garage(main)
            val activity = VehiclePicker.tap(fragment, R.id.tv_assignment_vin)
            // The garage view is taken now, before the assignment screens cover it, so it can
            // later be checked for the new vehicle without reopening the garage.
            val garage = fragment.requireView()
            AppStart.settle { activity.findViewById<View>(R.id.btn_assign_vin) }!!.performClick()
            AppStart.settle { activity.findViewById<View>(R.id.edit_vin_et) }
            // For this VIN, continue starts AssignLegacyActivity directly; there is no code step.
            enterVin(activity, "WDD1690071J000004")
            val success = AppStart.settle { shadowOf(activity).nextStartedActivity }!!
            assertEquals(AssignLegacyActivity::class.java.name, success.component?.className)
            // Robolectric only records started intents, so the legacy screen is opened from the
            // captured intent to drive it.
            val legacy = AppStart.open(success)
            AppStart.settle { legacy.findViewById<View>(R.id.btn_close) }!!.performClick()
            assertTrue(legacy.isFinishing)

            val information = garage.findViewById<GarageVehicleInformationView>(R.id.view_vehicle_information)
            // isShown keeps the lambda null while the information view is hidden, so the wait ends
            // only once the garage shows the new vehicle.
            assertEquals("WDD1690071J000004", AppStart.settle { information.garageVehicle?.takeIf { information.isShown }?.finOrVin })
            // The Home car name is read through the home module's resource ids, and ifEmpty waits
            // out the label's empty text.
            assertEquals("A 150", AppStart.settle { main.findViewById<TextView>(HomeR.id.txtCarName).text.toString().ifEmpty { null } })
        } finally {
            VehicleRoutes.data.add("vehicles", vehicles)
        }
    }

    /** The garage offers to add a vehicle while it has none: the server's vehicles come back once it shows that. */
    private fun openVinEntry(): FragmentActivity {
        // A deep copy is kept and the list is replaced in one block under the VehicleRoutes lock,
        // so other code locking that object never sees one step without the other.
        val vehicles = synchronized(VehicleRoutes) { VehicleRoutes.data.getAsJsonArray("vehicles").deepCopy().also { VehicleRoutes.data.add("vehicles", JsonArray()) } }
        val activity = try {
            AppStart.signIn()
            val main = AppStart.follow()
            AppStart.settle { MBCarKit.loadVehicles().takeIf { it.isEmpty() } }!!
            VehiclePicker.tap(VehiclePicker.garage(main), R.id.tv_assignment_vin) as FragmentActivity
        } finally {
            // The list is restored in finally, so a failure while opening the garage does not
            // leave later tests without vehicles.
            synchronized(VehicleRoutes) { VehicleRoutes.data.add("vehicles", vehicles) }
        }
        // The first assignment screen is waited for by its image_paper view before btn_assign_vin
        // is tapped.
        assertNotNull(AppStart.settle { activity.findViewById<View>(R.id.image_paper) })
        activity.findViewById<View>(R.id.btn_assign_vin).performClick()
        AppStart.settle { activity.findViewById<View>(R.id.edit_vin_et) }
        return activity
    }

    /**
     * Types the VIN and presses continue; callers then wait for whatever the press leads to
     * themselves.
     */
    private fun enterVin(activity: Activity, vin: String) {
        activity.findViewById<EditText>(R.id.edit_vin_et).setText(vin)
        activity.findViewById<View>(R.id.btn_continue).performClick()
    }

    private fun description(activity: Activity, row: Int) = activity.findViewById<View>(row).findViewById<TextView>(R.id.description).text.toString()

    /**
     * Returns an empty string, not null, when there is no dialog or no title view, so callers can
     * compare it or pass it through ifEmpty.
     */
    private fun dialogTitle() = ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.mb_dialog_title)?.text?.toString().orEmpty()

    private fun dialogMessage() = ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.mb_dialog_message)?.text?.toString().orEmpty()

    /**
     * Checks this view, then its children in order, recursing depth first, and returns the first
     * match or null. For example, with a container holding a layout with two EditTexts, the one
     * added first is returned.
     */
    private fun <T : View> View.first(type: Class<T>): T? = when {
        type.isInstance(this) -> type.cast(this)
        this is ViewGroup -> (0 until childCount).asSequence().mapNotNull { getChildAt(it).first(type) }.firstOrNull()
        else -> null
    }
}
