package com.ixtatia.mbappfamily.tou

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ixtatia.da.AppStart
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.profile.ContactChannelActivity
import com.ixtatia.mbappfamily.profile.picture.ProfilePictureEditorActivity
import com.ixtatia.mbappfamily.profile.verification.VerificationActivity
import com.ixtatia.mbappfamily.support.SupportHolderFragment
import com.ixtatia.mbappfamily.tou.newversion.NewVersionAgreementsActivity
import com.ixtatia.mbappfamily.units.UnitSettingsActivity
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbingresskit.common.UnitPreferences
import com.ixtatia.mbingresskit.common.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.IngressRoutes
import stubserver.StubServer
import java.io.File

/** Account screens opened after the app's start with a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class AccountFromStartTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun start() {
        AppStart.signIn()
        AppStart.follow()
    }

    @Test
    fun `new-version terms are accepted and the answers reach the server`() {
        // the terms offered are those the user has not answered yet: start from none answered
        IngressRoutes::class.java.getDeclaredField("answers").apply { isAccessible = true }.let { (it.get(IngressRoutes) as MutableMap<*, *>).clear() }
        start()
        val activity = AppStart.open(NewVersionAgreementsActivity.getStartIntent(app))
        val recycler = activity.findViewById<RecyclerView>(R.id.recycler)
        AppStart.settle { recycler.adapter?.itemCount?.takeIf { it == 2 } }
        recycler.layout(0, 0, 1080, 1920)
        (0 until recycler.childCount).forEach { recycler.getChildAt(it).findViewById<CheckBox>(R.id.checkbox).isChecked = true }

        (recycler.parent as ViewGroup).getChildAt(1).performClick()
        AppStart.settle { activity.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(listOf("ACCEPTED", "ACCEPTED"), soeStates())
    }

    @Test
    fun `contact channels load once per reload and a chosen phone channel is saved to the profile`() {
        start()
        val user = loadUser()
        val activity = AppStart.open(ContactChannelActivity.getStartIntent(app, user))
        val recycler = activity.findViewById<RecyclerView>(R.id.recycler)
        // the seed hides SMS: mail, phone and letter remain, and a reload does not add them again
        AppStart.settle { recycler.adapter?.itemCount?.takeIf { it == 3 } }
        (activity as ContactChannelActivity).viewModel.loadProfileFields()
        AppStart.settle { null }
        assertEquals(3, recycler.adapter!!.itemCount)

        recycler.layout(0, 0, 1080, 1920)
        recycler.getChildAt(1).findViewById<CheckBox>(R.id.checkbox).isChecked = true
        activity.findViewById<android.view.View>(R.id.button_save).performClick()
        AppStart.settle { activity.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(loadUser().communicationPreference.contactByPhone)
    }

    @Test
    fun `a changed phone number is verified with the TAN and the updated user returned`() {
        start()
        val activity = AppStart.open(VerificationActivity.getStartIntent(app, "+4915550199", false))
        val pin = AppStart.settle { activity.findViewById<EditText>(R.id.edit_pin)?.takeIf { it.isShown } }!!
        pin.setText("428915")
        AppStart.settle { activity.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("+4915550199", loadUser().mobilePhone)
    }

    @Test
    fun `signed-in support calls the support line and offers the finance call and mail`() {
        start()
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        val host = AppStart.open(Intent(app, FragmentActivity::class.java)) as FragmentActivity
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, SupportHolderFragment.newInstance()).commitNow()
        AppStart.settle { host.findViewById<View>(R.id.support_finance_container)?.findViewById<View>(R.id.btn_call) }

        host.findViewById<View>(R.id.support_phone_container).findViewById<View>(R.id.btn_call).performClick()
        assertEquals(Intent.ACTION_CALL, AppStart.settle { shadowOf(host).nextStartedActivity }!!.action)
        val finance = host.findViewById<View>(R.id.support_finance_container)
        finance.findViewById<View>(R.id.btn_call).performClick()
        assertEquals(Intent.ACTION_DIAL, shadowOf(host).nextStartedActivity.action)
        finance.findViewById<View>(R.id.btn_message).performClick()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(host).nextStartedActivity.action)
    }

    @Test
    fun `a new profile picture is turned, uploaded and kept on the device`() {
        start()
        val file = File(app.cacheDir, "new_picture.png")
        file.outputStream().use { Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val activity = AppStart.open(ProfilePictureEditorActivity.getStartIntent(app, Uri.fromFile(file)))
        activity.findViewById<View>(R.id.picture_rotate_button).performClick()
        activity.findViewById<View>(R.id.done_editor).performClick()
        AppStart.settle { activity.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(File(shadowOf(activity).resultIntent.data!!.path!!).exists())
        var picture: ByteArray? = null
        MBIngressKit.userService().fetchProfilePictureBytes(token()).onComplete { picture = it }
        assertTrue(AppStart.settle { picture }!!.isNotEmpty())
    }

    @Test
    fun `a chosen distance unit is saved to the profile`() {
        start()
        val activity = AppStart.open(UnitSettingsActivity.getStartIntent(app))
        AppStart.settle { activity.findViewById<RadioButton>(R.id.radio_km).isChecked.takeIf { it } }
        activity.findViewById<RadioButton>(R.id.radio_mi).performClick()
        assertEquals(UnitPreferences.SpeedDistanceUnits.MILES, savedDistance(UnitPreferences.SpeedDistanceUnits.MILES))
        // The seed's kilometres again, for the tests after this one on the shared stand-in server.
        activity.findViewById<RadioButton>(R.id.radio_km).performClick()
        assertEquals(UnitPreferences.SpeedDistanceUnits.KILOMETERS, savedDistance(UnitPreferences.SpeedDistanceUnits.KILOMETERS))
    }

    private fun savedDistance(expected: UnitPreferences.SpeedDistanceUnits) = AppStart.settle {
        var units: UnitPreferences? = null
        MBIngressKit.userService().fetchUnitPreferences(token()).onComplete { units = it }
        AppStart.settle { units }?.speedDistance?.takeIf { it == expected }
    }

    @Test
    fun `support without sign-in calls the customer assistance centre`() {
        AppStart.follow()
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        val host = AppStart.open(Intent(app, FragmentActivity::class.java)) as FragmentActivity
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, SupportHolderFragment.newInstance()).commitNow()
        AppStart.settle { host.findViewById<View>(R.id.btn_legal) }

        host.findViewById<View>(R.id.btn_call).performClick()
        val call = shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:+4955501000", call.dataString)
        assertTrue(host.findViewById<View>(R.id.btn_legal).isShown)
    }

    private fun token(): String = AppStart.settle {
        var token: String? = null
        MBIngressKit.refreshTokenIfRequired().onComplete { token = it.jwtToken.plainToken }
        AppStart.settle { token }
    }!!

    private fun loadUser(): User {
        var user: User? = null
        MBIngressKit.userService().loadUser(token()).onComplete { user = it }
        return AppStart.settle { user }!!
    }

    private fun soeStates(): List<String>? {
        var states: List<String>? = null
        MBIngressKit.userService().fetchSOETermsAndConditions(token(), "DE", "de-DE").onComplete { s -> states = s.agreements.map { it.acceptanceState.name } }
        return AppStart.settle { states }
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            StubServer.start()
        }
    }
}
