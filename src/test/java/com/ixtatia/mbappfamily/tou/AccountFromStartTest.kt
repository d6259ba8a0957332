/*
 * Exercises account screens reached after a signed-in start. start() signs the default user in and
 * follows the app start to its first activity. The other helpers reach legal, support and settings
 * through the main activity's menu, and the profile through the drawer header. Each test taps
 * through a screen and reads the effect back with MBIngressKit calls whose onComplete fills a
 * local variable that AppStart.settle waits on. The server starts once per class with no reset
 * between tests, so tests that change answers, units, mails or the push token restore them before
 * they end.
 */
package com.ixtatia.mbappfamily.tou

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.CompoundButton
import android.widget.TextView
import com.ixtatia.da.ui.MainActivity
import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.databinding.FragmentCredentialsBinding
import com.ixtatia.mbappfamily.login.CredentialsFragment
import com.ixtatia.mbappfamily.menu.LoginMenuProvider
import io.mercedesbenz.da.sdk.ui.LoginActivity
import org.junit.Assert.assertFalse
import stubserver.AppFamilyRoutes
import stubserver.SupportRoutes
import androidx.recyclerview.widget.RecyclerView
import com.ixtatia.da.AppStart
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.profile.ContactChannelActivity
import com.ixtatia.mbappfamily.tou.ldsso.ForceLdssoAgreementsActivity
import com.ixtatia.mbappfamily.tou.newversion.NewVersionAgreementsActivity
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbingresskit.common.UnitPreferences
import io.mercedesbenz.da.feature.Screens.tap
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
import java.util.Locale

/** Account screens opened after the app's start with a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class AccountFromStartTest {

    /**
     * The Robolectric application, used to grant permissions and as the cache directory for the
     * picked picture.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Returns whatever activity the start leads to: the main activity, or a terms screen such as
     * NewVersionAgreementsActivity when answers have been removed.
     */
    private fun start(): Activity {
        AppStart.signIn()
        return AppStart.follow()
    }

    @Test
    fun `new-version terms are offered at the start, accepted and the answers reach the server`() {
        // the terms offered are those the user has not answered yet
        IngressRoutes.answers["user-0001"]!!.keys.removeAll { it.startsWith("SOE_") }
        val activity = start()
        assertTrue(activity is NewVersionAgreementsActivity)
        val recycler = activity.findViewById<RecyclerView>(R.id.recycler)
        // takeIf keeps the wait going until both unanswered SOE agreements are in the adapter.
        AppStart.settle { recycler.adapter?.itemCount?.takeIf { it == 2 } }
        // The list is laid out by hand at a phone size so that its rows exist as child views
        // before their checkboxes are ticked.
        recycler.layout(0, 0, 1080, 1920)
        (0 until recycler.childCount).forEach { recycler.getChildAt(it).findViewById<CheckBox>(R.id.checkbox).isChecked = true }

        activity.tap("Save")
        AppStart.settle { activity.isFinishing.takeIf { it } }
        // RESULT_OK is set once the screen finishes after the save.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The answers are read back from the server through soeStates, not from the screen.
        assertEquals(listOf("ACCEPTED", "ACCEPTED"), soeStates())
        // Puts the removed SOE answers back for later tests, since this class has no reseed
        // between tests.
        IngressRoutes.seedAnswers()
    }

    @Test
    fun `contact channels load once per reload and a chosen phone channel is saved to the profile`() {
        val profile = profile()
        // ifEmpty turns an empty name into null, so the wait ends only once the profile has loaded
        // before the contact channels entry is tapped.
        AppStart.settle { profile.findViewById<TextView>(R.id.profile_name).text.ifEmpty { null } }
        profile.findViewById<View>(R.id.profile_contact_channels).performClick()
        val activity = AppStart.open(shadowOf(profile).nextStartedActivity)
        val recycler = activity.findViewById<RecyclerView>(R.id.recycler)
        // the seed hides SMS: mail, phone and letter remain, and a reload does not add them again
        AppStart.settle { recycler.adapter?.itemCount?.takeIf { it == 3 } }
        (activity as ContactChannelActivity).viewModel.loadProfileFields()
        // The block never yields a value, so this call serves only for the waiting it does before
        // the count is checked again.
        AppStart.settle { null }
        assertEquals(3, recycler.adapter!!.itemCount)

        recycler.layout(0, 0, 1080, 1920)
        // Child 1 is the phone channel, the second of mail, phone and letter.
        recycler.getChildAt(1).findViewById<CheckBox>(R.id.checkbox).isChecked = true
        activity.findViewById<android.view.View>(R.id.button_save).performClick()
        AppStart.settle { activity.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The saved choice is checked on the user loaded from the server.
        assertTrue(AppStart.loadUser().communicationPreference.contactByPhone)
    }

    @Test
    fun `signed-in support from the menu calls the support line and offers the finance call and mail`() {
        val main = main()
        // The permission is granted before the support line's call button is tapped, and that tap
        // is checked to start ACTION_CALL.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        val support = openSupport(main)

        support.findViewById<View>(R.id.support_phone_container).findViewById<View>(R.id.btn_call).performClick()
        // Support is a fragment of main, so its intents land in main's started activities. The
        // first intent is waited for; the later ones are read at once after their taps.
        assertEquals(Intent.ACTION_CALL, AppStart.settle { shadowOf(main).nextStartedActivity }!!.action)
        val finance = support.findViewById<View>(R.id.support_finance_container)
        finance.findViewById<View>(R.id.btn_call).performClick()
        // The finance line is opened with ACTION_DIAL, and its mail button opens a chooser.
        assertEquals(Intent.ACTION_DIAL, shadowOf(main).nextStartedActivity.action)
        finance.findViewById<View>(R.id.btn_message).performClick()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).nextStartedActivity.action)
    }

    @Test
    fun `a support message asks the bot first and goes to the support team when the answer does not help`() {
        val support = openSupport(main()).findViewById<View>(R.id.support_message_container)
        AppStart.settle { support.findViewById<TextView>(R.id.mbet_support_edit_question) }!!.text = "How do I book an appointment?"
        support.findViewById<View>(R.id.mbbtn_ask_question).performClick()
        val answer = support.findViewById<TextView>(R.id.mbtv_display_answer)
        // The bot's answer is awaited until it is non-empty, and only its beginning is compared.
        assertTrue(AppStart.settle { answer.text.takeIf { it.isNotEmpty() } }!!.startsWith("You can book a workshop appointment"))

        // A negative rating sends the question on to the support team; the wait ends when the
        // confirmation container is shown.
        support.findViewById<View>(R.id.mbbtn_bot_negative).performClick()
        AppStart.settle { support.findViewById<View>(R.id.mbcl_cac_was_sent_container).takeIf { it.isShown } }!!
        // the stand-in server keeps the mail; it is taken out again for the tests after this one
        val mail = synchronized(SupportRoutes.mails) { SupportRoutes.mails.removeAt(SupportRoutes.mails.lastIndex) }
        // The sent mail's question begins with the text that was asked.
        assertTrue(mail["question"].asString.startsWith("How do I book an appointment?"))
    }

    @Test
    fun `a new profile picture is turned, uploaded and kept on the device`() {
        val profile = profile()
        val file = File(app.cacheDir, "new_picture.png")
        // A small PNG written to the cache directory serves as the picked picture.
        file.outputStream().use { Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        profile.findViewById<View>(R.id.profile_picture).performClick()
        // the device's picture picker answers with the file
        val pick = shadowOf(profile).nextStartedActivity
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        // The picker's answer is delivered by hand as RESULT_OK with the file's Uri.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // The picked picture opens the editor, started from profile.
        val activity = AppStart.open(shadowOf(profile).nextStartedActivity)
        activity.findViewById<View>(R.id.picture_rotate_button).performClick()
        activity.findViewById<View>(R.id.done_editor).performClick()
        AppStart.settle { activity.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The editor's result Uri points at a file that exists on the device.
        assertTrue(File(shadowOf(activity).resultIntent.data!!.path!!).exists())
        var picture: ByteArray? = null
        // The uploaded picture is read back through the user service; onComplete fills picture,
        // which settle waits on.
        MBIngressKit.userService().fetchProfilePictureBytes(AppStart.token()).onComplete { picture = it }
        assertTrue(AppStart.settle { picture }!!.isNotEmpty())
    }

    @Test
    fun `a chosen distance unit is saved to the profile`() {
        val main = main()
        showSettings(main).findViewById<View>(R.id.settings_units).performClick()
        val activity = AppStart.open(shadowOf(main).nextStartedActivity)
        // The seed's kilometres must show checked before miles is tapped.
        AppStart.settle { activity.findViewById<RadioButton>(R.id.radio_km).isChecked.takeIf { it } }
        activity.findViewById<RadioButton>(R.id.radio_mi).performClick()
        // savedDistance asks the server until it reports the expected unit, and then returns that
        // unit.
        assertEquals(UnitPreferences.SpeedDistanceUnits.MILES, savedDistance(UnitPreferences.SpeedDistanceUnits.MILES))
        // The seed's kilometres again, for the tests after this one on the shared stand-in server.
        activity.findViewById<RadioButton>(R.id.radio_km).performClick()
        assertEquals(UnitPreferences.SpeedDistanceUnits.KILOMETERS, savedDistance(UnitPreferences.SpeedDistanceUnits.KILOMETERS))
    }

    /**
     * The outer settle repeats the whole fetch, and the inner settle waits for one answer. Each
     * attempt is a new request, yielding null while the server still holds another unit, for
     * example KILOMETERS while MILES is expected.
     */
    private fun savedDistance(expected: UnitPreferences.SpeedDistanceUnits) = AppStart.settle {
        var units: UnitPreferences? = null
        MBIngressKit.userService().fetchUnitPreferences(AppStart.token()).onComplete { units = it }
        AppStart.settle { units }?.speedDistance?.takeIf { it == expected }
    }

    @Test
    fun `support on the login screen calls the customer assistance centre`() {
        // The cast expects the start to end on the login activity.
        val login = AppStart.follow() as LoginActivity
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        // Waits until the credentials fragment exists and its binding is a
        // FragmentCredentialsBinding.
        val credentials = AppStart.settle {
            login.supportFragmentManager.fragments.filterIsInstance<CredentialsFragment>().firstOrNull()?.binding as? FragmentCredentialsBinding
        }!!
        // ivMmeId is tapped first, and btn_legal appearing is what the test waits for before it
        // taps btn_call.
        credentials.ivMmeId.performClick()
        AppStart.settle { login.findViewById<View>(R.id.btn_legal) }!!

        login.findViewById<View>(R.id.btn_call).performClick()
        val call = shadowOf(login).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        // The call's data is the assistance centre's number as a tel: URI.
        assertEquals("tel:+4955501000", call.dataString)
    }

    @Test
    fun `the push switch of the settings registers the device's push token and removes it again`() {
        val main = main()
        val push = MBAppFamily.pushSettings()
        // The token and a disabled push flag are set before the settings open, so the switch
        // starts off.
        push.fcmToken.set("fcm-settings-test")
        push.pushEnabled.set(false)
        val switch = showSettings(main).findViewById<CompoundButton>(R.id.settings_push_switch)
        assertFalse(switch.isChecked)

        switch.performClick()
        // the server has the registration before the app has its answer: wait for both
        AppStart.settle { (AppFamilyRoutes.registrations.containsValue("fcm-settings-test") && push.pushEnabled.get()).takeIf { it } }!!
        switch.performClick()
        // the switch shows the state the view model posts once the server has answered
        AppStart.settle { (!push.pushEnabled.get() && !switch.isChecked).takeIf { it } }!!
        // The second tap removed this token's registration from the server.
        assertFalse(AppFamilyRoutes.registrations.containsValue("fcm-settings-test"))
        // The token is overwritten so that later tests do not see this one.
        push.fcmToken.set("")
    }

    @Test
    fun `a user in a Natcon country accepts the national consents from the legal screen and they reach the server`() {
        val defaultLocale = Locale.getDefault()
        // With the German default locale, the legal list is awaited at 7 rows, one more than the 6
        // of the SOE test, and it includes National consents. The finally block restores the
        // previous default even when an assertion fails.
        Locale.setDefault(Locale.GERMANY)
        try {
            val main = main()
            openLegal(main, 7).single { it.text == "National consents" }.performClick()
            val natcon = AppStart.open(shadowOf(main).nextStartedActivity)
            val consents = natcon.findViewById<ViewGroup>(R.id.natcon_container)
            AppStart.settle { consents.childCount.takeIf { it == 1 } }!!
            (consents.getChildAt(0) as CheckBox).isChecked = true
            natcon.findViewById<View>(R.id.natcon_save).performClick()
            AppStart.settle { natcon.isFinishing.takeIf { it } }!!

            var states: List<String>? = null
            // Reads each natcon agreement's acceptance state name for DE and de-DE.
            MBIngressKit.userService().fetchNatconTermsAndConditions(AppStart.token(), "DE", "de-DE").onComplete { s -> states = s.agreements.map { it.acceptanceState.name } }
            assertEquals(listOf("ACCEPTED"), AppStart.settle { states })
            // Restores the seed's answers for later tests.
            IngressRoutes.seedAnswers()
        } finally {
            Locale.setDefault(defaultLocale)
        }
    }

    @Test
    fun `updated app terms are offered at the start, read and accepted, and the answers reach the server`() {
        // With the APP_ answers removed, the start opens ForceLdssoAgreementsActivity.
        IngressRoutes.answers["user-0001"]!!.keys.removeAll { it.startsWith("APP_") }
        val activity = start()
        assertTrue(activity is ForceLdssoAgreementsActivity)
        val storage = MBAppFamily.pendingAgreementsStorage()
        val accept = activity.findViewById<View>(R.id.force_ldsso_accept)
        // Accept becomes enabled only once the terms have loaded.
        AppStart.settle { accept.isEnabled.takeIf { it } }!!
        // The EULA entry shows its document text in force_ldsso_document on the same screen.
        activity.findViewById<View>(R.id.force_ldsso_eula).performClick()
        assertTrue(activity.findViewById<TextView>(R.id.force_ldsso_document).text.contains("Use the app as intended."))

        accept.performClick()
        AppStart.settle { activity.isFinishing.takeIf { it } }!!
        // After accepting, the storage no longer flags new LDSSO agreements.
        assertFalse(storage.newLdssoAgreementsAvailable.get())
        val ldsso = MBAppFamily.ldssoParameters()
        var states: List<String>? = null
        // Read back for DE with the app and version ids from ldssoParameters; all four agreements
        // must be ACCEPTED.
        MBIngressKit.userService().fetchLdssoTermsAndConditions("DE", AppStart.token(), ldsso.appId, ldsso.versionId, "de-DE")
            .onComplete { s -> states = s.agreements.map { it.acceptanceState.name } }
        assertEquals(listOf("ACCEPTED", "ACCEPTED", "ACCEPTED", "ACCEPTED"), AppStart.settle { states })
        IngressRoutes.seedAnswers()
    }

    @Test
    fun `the SOE terms from the legal screen are accepted and the answers reach the server`() {
        val main = main()
        openLegal(main, 6).single { it.text == "Terms of the car services" }.performClick()
        val activity = AppStart.open(shadowOf(main).nextStartedActivity)
        val terms = activity.findViewById<ViewGroup>(R.id.agreements_container)
        // The SOE screen's two agreements are the checkbox children of agreements_container.
        AppStart.settle { terms.childCount.takeIf { it == 2 } }!!
        (0 until terms.childCount).forEach { (terms.getChildAt(it) as CheckBox).isChecked = true }

        activity.findViewById<View>(R.id.btn_save).performClick()
        AppStart.settle { activity.isFinishing.takeIf { it } }!!
        // The result extra reports that the mandatory agreements were accepted; it defaults to
        // false when absent.
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra(AgreementsActivity.ARG_RESULT_MANDATORY_ACCEPTED, false))
        assertEquals(listOf("ACCEPTED", "ACCEPTED"), soeStates())
        IngressRoutes.seedAnswers()
    }

    /** The rows of the legal screen from the drawer menu, once it shows [count]. */
    private fun openLegal(main: MainActivity, count: Int): List<TextView> {
        // Opens the legal entry as the menu would, and the fragment is found by its "legal" tag.
        main.onMenuItemClicked(LoginMenuProvider.LEGAL)
        val list = AppStart.settle { main.supportFragmentManager.findFragmentByTag("legal")?.view?.findViewById<RecyclerView>(R.id.legal_list) }!!
        // Waits until the adapter holds exactly count rows.
        AppStart.settle { list.adapter?.itemCount?.takeIf { it == count } }!!
        // Laid out by hand so that the rows exist as children.
        list.layout(0, 0, 1080, 1920)
        // Every child must be a TextView, or the cast throws.
        return (0 until list.childCount).map { list.getChildAt(it) as TextView }
    }

    /**
     * The cast fails when the start leads to a terms screen instead of the main activity.
     */
    private fun main() = start() as MainActivity

    /** The profile from the drawer's menu header. */
    private fun profile(): Activity {
        val main = start()
        // Tapping the header's name starts the profile from main.
        main.findViewById<View>(R.id.menu_header_name).performClick()
        return AppStart.open(AppStart.settle { shadowOf(main).nextStartedActivity }!!)
    }

    /** The support entry of the drawer menu. */
    private fun openSupport(main: MainActivity): View {
        main.onMenuItemClicked(LoginMenuProvider.SUPPORT)
        // The fragment's view is returned only once it contains btn_message, so the support
        // layout's buttons are in place.
        return AppStart.settle { main.supportFragmentManager.findFragmentByTag("support")?.view?.takeIf { it.findViewById<View>(R.id.btn_message) != null } }!!
    }

    /** The settings from the drawer's settings entry. */
    private fun showSettings(main: MainActivity): View {
        main.onMenuItemClicked(LoginMenuProvider.SETTINGS)
        // The settings are located through their push switch and returned as the window's root
        // view, where the tests find settings_units and the switch.
        return AppStart.settle { main.findViewById<View>(R.id.settings_push_switch) }!!.rootView
    }

    /**
     * Gives null if the callback has not delivered within settle's wait; otherwise the acceptance
     * state name of each SOE agreement for DE and de-DE.
     */
    private fun soeStates(): List<String>? {
        var states: List<String>? = null
        MBIngressKit.userService().fetchSOETermsAndConditions(AppStart.token(), "DE", "de-DE").onComplete { s -> states = s.agreements.map { it.acceptanceState.name } }
        return AppStart.settle { states }
    }

    /**
     * The server starts once for the class, and its data is not reset between tests.
     */
    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            StubServer.start()
        }
    }
}
