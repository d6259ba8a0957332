/*
 * Tests managing who may use a vehicle, starting from the garage's users entry. One test invites a
 * new user into a driver profile by QR code and by a link sent to a contact. The other makes a
 * temporary user permanent and then removes that user. The server's users list is copied before
 * the class and put back after, and the invitations the link test records are removed by contact,
 * so later classes see the server unchanged. The second test expects the server to start with one
 * user, Kim, marked temporary.
 */
package com.ixtatia.mbappfamily.vehicleprofilelist

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.ixtatia.da.AppStart
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.vehicleassignment.VehiclePicker
import com.ixtatia.mbappfamily.vehicleprofilelist.linkinvitation.LinkInvitationActivity
import com.ixtatia.mbappfamily.vehicleprofilelist.qrinvitation.QrInvitationActivity
import com.ixtatia.mbappfamily.vehicleprofilelist.usermanagement.UserManagementActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.AssignRoutes
import stubserver.StubServer
import stubserver.VehicleRoutes

@RunWith(RobolectricTestRunner::class)
class VehicleUsersTest {

    companion object {
        private const val VIN = "WDD2050041F000001"
        /**
         * A deep copy, so edits the tests make to the live list do not reach it.
         */
        private lateinit var users: JsonArray

        @BeforeClass
        @JvmStatic
        fun server() {
            StubServer.start()
            users = VehicleRoutes.data.getAsJsonArray("users").deepCopy()
        }

        @AfterClass
        @JvmStatic
        fun restore() {
            VehicleRoutes.data.add("users", users)
            // Invitations are triples whose third element is the contact, and only those sent to
            // the test address are dropped.
            AssignRoutes.invitations.removeAll { it.third == "kim@mail.example" }
        }

        private fun serverUsers() = VehicleRoutes.data.getAsJsonArray("users").map { it.asJsonObject }
    }

    @Test
    fun `a new user is invited into a driver profile by QR code or by link`() {
        val users = openUsers()
        // The lambda yields only an enabled button, so the tap waits until the QR button can be
        // used.
        AppStart.settle { users.findViewById<View>(R.id.btn_invite_qr).takeIf { it.isEnabled } }!!.performClick()
        // pickProfile opens the profile chooser the tap started and returns the intent that
        // Profile 2 starts.
        val qr = AppStart.open(pickProfile(users, "Profile 2"))
        assertEquals(QrInvitationActivity::class.java.name, qr.componentName.className)
        // The wait lasts until a drawable has been set on the QR image.
        assertNotNull(AppStart.settle { qr.findViewById<ImageView>(R.id.image_qr_code).drawable })

        users.findViewById<View>(R.id.btn_invite_link).performClick()
        val link = AppStart.open(pickProfile(users, "Profile 1"))
        assertEquals(LinkInvitationActivity::class.java.name, link.componentName.className)
        val contact = AppStart.settle { link.findViewById<EditText>(R.id.edit_contact) }!!
        contact.setText("kim")
        // With only kim as the contact, send stays disabled; the full address below enables it.
        assertFalse(link.findViewById<View>(R.id.btn_send).isEnabled)
        contact.setText("kim@mail.example")
        link.findViewById<View>(R.id.btn_send).performClick()
        val done = AppStart.settle { link.findViewById<TextView>(R.id.header_description) }!!
        assertEquals(link.getString(R.string.user_management_invite_complete_send_to, "kim@mail.example"), done.text.toString())
        // The server recorded the invitation as this VIN, the string 1 after Profile 1 was picked,
        // and the address.
        assertTrue(Triple(VIN, "1", "kim@mail.example") in AssignRoutes.invitations)
    }

    @Test
    fun `a temporary user is made permanent and then removed`() {
        val users = openUsers()
        val kim = AppStart.settle { users.findViewById<RecyclerView>(R.id.users_list).findViewHolderForAdapterPosition(0)?.itemView }!!
        assertEquals("Kim", kim.findViewById<TextView>(R.id.profile_name).text.toString())
        // The clock icon is shown for the temporary user; after the upgrade the reopened list
        // shows it hidden.
        assertTrue(kim.findViewById<View>(R.id.iv_clock).isShown)

        kim.performClick()
        val upgrade = AppStart.open(shadowOf(users).nextStartedActivity)
        upgrade.findViewById<View>(R.id.btn_allow_permanent).performClick()
        confirm()
        // isFinishing.takeIf { it } stays null until the screen finishes, so the wait yields true
        // or null, hence the comparison with true.
        assertTrue(AppStart.settle { upgrade.isFinishing.takeIf { it } } == true)
        // single() also fails unless the server still has exactly one user.
        assertFalse(serverUsers().single()["temporary"].asBoolean)

        // A new users screen is started for the VIN, so the list is read again after the change.
        val again = AppStart.open(UserManagementActivity.getStartIntent(RuntimeEnvironment.getApplication(), VIN))
        val permanent = AppStart.settle { again.findViewById<RecyclerView>(R.id.users_list).findViewHolderForAdapterPosition(0)?.itemView }!!
        assertFalse(permanent.findViewById<View>(R.id.iv_clock).isShown)
        permanent.performClick()
        val delete = AppStart.open(shadowOf(again).nextStartedActivity)
        // The temporary section is hidden for a permanent user.
        assertFalse(delete.findViewById<View>(R.id.temporary_group).isShown)
        delete.findViewById<View>(R.id.btn_delete_user).performClick()
        confirm()
        assertTrue(AppStart.settle { delete.isFinishing.takeIf { it } } == true)
        // After the deletion the server's users list is empty.
        assertTrue(serverUsers().isEmpty())
    }

    private fun openUsers(): Activity {
        return VehiclePicker.open(VIN, R.id.tv_garage_vehicle_users)
    }

    /** The invite button opened the profiles of the car; tapping [name] opens the invitation. */
    private fun pickProfile(users: Activity, name: String): android.content.Intent {
        val profiles = AppStart.open(shadowOf(users).nextStartedActivity)
        val list = profiles.findViewById<RecyclerView>(R.id.profiles_list)
        // Only positions 0 and 1 are checked, and each row must itself be a TextView; unbound or
        // non-matching rows are skipped until one with the name shows.
        val row = AppStart.settle { (0 until 2).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView as? TextView }.firstOrNull { it.text == name } }!!
        row.performClick()
        // The invitation intent is returned unopened, and callers open it themselves.
        return shadowOf(profiles).nextStartedActivity
    }

    private fun confirm() {
        // The positive button is waited for, so the dialog must be on screen before it is pressed.
        AppStart.settle { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.mb_dialog_positive) }!!.performClick()
    }
}
