/*
 * Opens the profile screen from the main screen's menu header after signing in, and checks what it
 * shows and what its edit screens send to StubServer. profile() follows the app start, taps the
 * header and opens the activity it started. edit() taps a profile row, checks that
 * ProfileDynamicEditActivity was started and waits for its dynamic fields, which input() finds by
 * view tag. StubServer is started once per class and its data is shared across tests, so each test
 * that changes the picture, name or phone number puts the old value back at its end.
 */
package com.ixtatia.mbappfamily.profile

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.ixtatia.da.AppStart
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.profile.edit.ProfileDynamicEditActivity
import com.ixtatia.mbappfamily.profile.verification.VerificationActivity
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbuikit.components.dialogfragments.MBDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.IngressRoutes
import stubserver.StubServer
import java.io.ByteArrayOutputStream

/** The user's profile, opened after the app's start, and its edit screens against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ProfileFromMenuTest {

    /**
     * Runs before each test, so every test starts signed in.
     */
    @Before
    fun signIn() = AppStart.signIn()

    private fun profile(): Activity {
        val main = AppStart.follow()
        main.findViewById<View>(R.id.menu_header_name).performClick()
        // The intent the header tap started is awaited through settle, then opened as the profile
        // activity.
        return AppStart.open(AppStart.settle { shadowOf(main).nextStartedActivity }!!)
    }

    /** Taps the profile row [row] and opens the edit screen it starts, once its fields are shown. */
    private fun edit(profile: Activity, row: Int): Activity {
        profile.findViewById<View>(row).performClick()
        val intent = shadowOf(profile).nextStartedActivity
        assertEquals(ProfileDynamicEditActivity::class.java.name, intent.component!!.className)
        val edit = AppStart.open(intent)
        // Different rows lay out different fields: the name row has a FIRST_NAME field and the
        // phone row a MOBILE_PHONE one, so the wait accepts either tag.
        AppStart.settle { edit.findViewById<View>(R.id.items_root).findViewWithTag<View>("FIRST_NAME") ?: edit.findViewById<View>(R.id.items_root).findViewWithTag<View>("MOBILE_PHONE") }
        return edit
    }

    /**
     * Each dynamic field is a view tagged with its field id that holds its EditText under
     * profile_field_value.
     */
    private fun Activity.input(id: String) = findViewById<View>(R.id.items_root).findViewWithTag<View>(id).findViewById<EditText>(R.id.profile_field_value)

    @Test
    fun `the profile shows the user's name, mail address and picture`() {
        // A 6 by 3 bitmap is encoded as PNG in memory; its width of 6 is what the shown picture is
        // checked against later.
        val picture = ByteArrayOutputStream().also { Bitmap.createBitmap(6, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        var before: ByteArray? = null
        var answered = false
        // The current picture is fetched first so it can be put back. answered is set in onAlways,
        // so the wait ends whether or not onComplete delivered bytes, and before stays null when
        // it did not.
        MBIngressKit.userService().fetchProfilePictureBytes(AppStart.token()).onComplete { before = it }.onAlways { _, _, _ -> answered = true }
        AppStart.settle { answered.takeIf { it } }
        var uploaded = false
        MBIngressKit.userService().updateProfilePicture(AppStart.token(), picture).onComplete { uploaded = true }
        AppStart.settle { uploaded.takeIf { it } }

        val profile = profile()
        // The name is read once its text view is non-empty, because the profile fills in after the
        // screen opens.
        assertEquals("Mara Lindqvist", AppStart.settle { profile.findViewById<TextView>(R.id.profile_name).text.toString().ifEmpty { null } })
        assertEquals("mara.lindqvist@mail.example", profile.findViewById<TextView>(R.id.profile_mail).text.toString())
        val shown = AppStart.settle { (profile.findViewById<ImageView>(R.id.profile_picture).drawable as? BitmapDrawable)?.bitmap }
        assertEquals(6, shown!!.width)
        // The server's pictures as they were, for the tests after this one on the shared stand-in server.
        before.let { if (it == null) IngressRoutes.pictures.remove("user-0001") else IngressRoutes.pictures["user-0001"] = it }
    }

    @Test
    fun `an emptied mandatory name cannot be saved and a changed one reaches the server`() {
        val edit = edit(profile(), R.id.profile_edit_name)
        val lastName = edit.input("LAST_NAME")
        val save = edit.findViewById<View>(R.id.button_save)
        assertEquals("Lindqvist", lastName.text.toString())
        // Clearing the mandatory last name must disable save and put an error on the field; settle
        // { null } yields no value, so it only lets pending work run.
        lastName.setText("")
        AppStart.settle { null }
        assertFalse(save.isEnabled)
        assertNotNull(lastName.error)

        // A non-empty name enables save again. After the click the edit screen finishes with
        // RESULT_OK and the server's user carries the new last name.
        lastName.setText("Lindgren")
        AppStart.settle { save.isEnabled.takeIf { it } }
        save.performClick()
        AppStart.settle { edit.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        assertEquals("Lindgren", AppStart.loadUser().lastName)
        // The seed's name again, for the tests after this one on the shared stand-in server.
        var restored = false
        // The previous name is restored by copying the loaded user with lastName changed and
        // sending it through updateUser.
        MBIngressKit.userService().updateUser(AppStart.token(), AppStart.loadUser().copy(lastName = "Lindqvist")).onComplete { restored = true }
        AppStart.settle { restored.takeIf { it } }
    }

    @Test
    fun `a changed mobile number is checked and then verified with the TAN before it is kept`() {
        val edit = edit(profile(), R.id.profile_edit_phone)
        val phone = edit.input("MOBILE_PHONE")
        val save = edit.findViewById<View>(R.id.button_save)
        // Text that is not a phone number keeps save disabled.
        phone.setText("call me")
        AppStart.settle { null }
        assertFalse(save.isEnabled)

        phone.setText("+4915550177")
        AppStart.settle { save.isEnabled.takeIf { it } }
        // Saving a valid number does not store it yet. It starts VerificationActivity with the
        // number in the arg.verification.subject extra, and the server's number still differs.
        save.performClick()
        val verification = AppStart.settle { shadowOf(edit).nextStartedActivity }!!
        assertEquals(VerificationActivity::class.java.name, verification.component!!.className)
        assertEquals("+4915550177", verification.getStringExtra("arg.verification.subject"))
        assertTrue(AppStart.loadUser().mobilePhone != "+4915550177")

        val verify = AppStart.open(verification) as FragmentActivity
        val pin = AppStart.settle { verify.findViewById<EditText>(R.id.edit_pin)?.takeIf { it.isShown } }!!
        // Setting the code is enough to start the check, with no button press; a wrong code yields
        // the wrong-code dialog.
        pin.setText("000000")
        assertEquals(verify.getString(R.string.verification_error_wrong), dialog(verify))
        pin.setText("428915")
        assertEquals(verify.getString(R.string.profile_save_success), dialog(verify))
        assertTrue(verify.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(verify).resultCode)
        // Only after the right code is the new number stored on the server, and the verification
        // screen finishes with RESULT_OK.
        assertEquals("+4915550177", AppStart.loadUser().mobilePhone)
        // The seed's number again, for the tests after this one on the shared stand-in server.
        IngressRoutes.users["user-0001"]!!.apply { addProperty("mobilePhoneNumber", "+4915550100"); addProperty("mobilePhoneVerified", false) }
    }

    /** Waits for the dialog of [activity], presses its button and returns its message. */
    private fun dialog(activity: FragmentActivity): String {
        // Takes the view of the first dialog fragment that has one; settle waits until such a view
        // exists.
        val view = AppStart.settle { activity.supportFragmentManager.fragments.firstNotNullOfOrNull { (it as? MBDialogFragment)?.view } }!!
        val message = view.findViewById<TextView>(R.id.mb_dialog_message).text.toString()
        view.findViewById<View>(R.id.mb_dialog_positive).performClick()
        // Idling after the click lets the dismissal and what follows it run, such as finishing the
        // activity, which the caller then asserts.
        shadowOf(Looper.getMainLooper()).idle()
        return message
    }

    /**
     * StubServer starts once for the whole class, before signIn runs for each test.
     */
    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            StubServer.start()
        }
    }
}
