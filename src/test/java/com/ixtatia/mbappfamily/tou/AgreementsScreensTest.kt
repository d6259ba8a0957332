/*
 * Tests the agreement screens and the pending-agreement upload against StubServer. It covers the
 * required agreements gate built directly with Robolectric, the legal screen and licence screens
 * reached from the login activity, PendingAgreementsInteractorImpl's upload after a login, and the
 * SOE agreements screen across a recreate. setUp starts the server and initialises MBAppFamily
 * before each test, and tests that need a session call logIn first. waitFor runs the main looper
 * until a condition holds, and fails with "timed out" after 10 s.
 */
package com.ixtatia.mbappfamily.tou

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.ixtatia.da.AppStart
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.app.IngressKitTokenProvider
import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.app.MBAppFamilyConfig
import com.ixtatia.mbappfamily.app.model.OAuthClientIdConfig
import com.ixtatia.mbappfamily.legal.LegalFragment
import com.ixtatia.mbappfamily.login.CredentialsFragment
import com.ixtatia.mbappfamily.login.interactor.PendingAgreementsInteractorImpl
import com.ixtatia.mbappfamily.legal.license.LicenseDetailActivity
import com.ixtatia.mbappfamily.legal.license.LicensesActivity
import com.ixtatia.mbappfamily.splash.consent.RequiredAgreementsActivity
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbingresskit.common.AuthMethod
import com.ixtatia.mbingresskit.common.UserAgreementUpdate
import com.ixtatia.mbingresskit.common.UserAgreementUpdates
import com.ixtatia.mbingresskit.common.UserCredentials
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import io.mercedesbenz.da.sdk.ui.LoginActivity
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class AgreementsScreensTest {

    /**
     * The Robolectric application, used for the MBAppFamily config and the agreements start
     * intent.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        StubServer.start()
        MBAppFamily.init(MBAppFamilyConfig.Builder(app, false, "assistant", "app", "1598", "1598_5073", OAuthClientIdConfig(emptyList())).build())
    }

    @Test
    fun `the required agreements gate shows the terms of use and stores the consent when accepted`() {
        // setup() takes the activity through create, start and resume.
        val activity = Robolectric.buildActivity(RequiredAgreementsActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.btn_eula).performClick()
        val document = activity.findViewById<TextView>(R.id.document_content)
        // The EULA button loads the terms of use into document_content; the wait ends when the
        // text contains the expected phrase.
        waitFor { document.text.contains("Use the app as intended.") }
        // After the document has loaded, MBIngressKit's cached LDSSO agreements for en-US and US
        // are not empty.
        assertTrue(MBIngressKit.cachedLdssoAgreements("en-US", "US").agreements.isNotEmpty())

        activity.findViewById<View>(R.id.btn_accept).performClick()
        // Accepting needs no wait: the result, the finishing state and the stored consent are
        // checked at once.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
        assertTrue(MBAppFamily.userSettings().requiredConsentApproved.get())
    }

    @Test
    fun `declining the required agreements cancels the start without consent`() {
        val activity = Robolectric.buildActivity(RequiredAgreementsActivity::class.java).setup().get()
        // Declining sets RESULT_CANCELED and leaves requiredConsentApproved false.
        activity.findViewById<View>(R.id.btn_decline).performClick()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        assertFalse(MBAppFamily.userSettings().requiredConsentApproved.get())
    }

    @Test
    fun `the legal screen from the login screen lists the documents in order, the imprint last, and opens one, the licences and a licence's text`() {
        val host = AppStart.follow() as LoginActivity
        // The credentials fragment must have its view before btn_legal can be found on the host.
        waitFor { host.supportFragmentManager.fragments.any { it is CredentialsFragment && it.view != null } }
        host.findViewById<View>(R.id.btn_legal).performClick()
        waitFor { host.supportFragmentManager.fragments.any { it is LegalFragment && it.view != null } }
        val list = host.findViewById<RecyclerView>(R.id.legal_list)
        waitFor { list.adapter!!.itemCount > 0 }
        // Laid out by hand so that all five rows exist as children.
        list.layout(0, 0, 1080, 1920)
        val rows = (0 until list.childCount).map { list.getChildAt(it) as TextView }
        assertEquals(listOf("Terms of use", "Data protection notice", "Third-party content", "Licences", "Imprint"), rows.map { it.text.toString() })
        // Besides their texts, the first and third rows are checked by their view ids.
        assertEquals(R.id.legal_terms_of_use, rows[0].id)
        assertEquals(R.id.legal_foreign, rows[2].id)
        rows[4].performClick()
        // peek leaves the intent in place; nextStartedActivity then takes it off to check its
        // class.
        waitFor { shadowOf(host).peekNextStartedActivity() != null }
        assertEquals(HtmlUserAgreementActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)

        rows[3].performClick()
        // The licences intent is read right after the tap, without a wait.
        val licensesIntent = shadowOf(host).nextStartedActivity
        assertEquals(LicensesActivity::class.java.name, licensesIntent.component!!.className)
        // The licences and detail activities are built from the captured intents, because
        // Robolectric only records the starts.
        val licenses = Robolectric.buildActivity(LicensesActivity::class.java, licensesIntent).setup().get()
        val licenseList = licenses.findViewById<RecyclerView>(R.id.licenses_list).apply { layout(0, 0, 1080, 1920) }
        licenseList.getChildAt(0).performClick()
        val detailIntent = shadowOf(licenses).nextStartedActivity
        val detail = Robolectric.buildActivity(LicenseDetailActivity::class.java, detailIntent).setup().get()
        // Runs pending main-looper work so that the licence text is set before it is read.
        idle()
        assertTrue(detail.findViewById<TextView>(R.id.license_text).text.startsWith("Apache License, Version 2.0"))
    }

    @Test
    fun `pending agreements are sent at login and only a failed upload stays pending`() {
        logIn()
        val storage = MBAppFamily.pendingAgreementsStorage()
        // An LDSSO update for APP_TERMS_OF_USE and a natcon update for UNKNOWN_CONSENT are stored
        // as pending before the upload.
        storage.pendingLdssoAgreements.set(UserAgreementUpdates("DE", listOf(UserAgreementUpdate("APP_TERMS_OF_USE", "5", "de-DE", true))))
        storage.pendingNatconAgreements.set(UserAgreementUpdates("DE", listOf(UserAgreementUpdate("UNKNOWN_CONSENT", "1", "de", true))))

        // The interactor works on the same storage, so a successful upload clears its entry there.
        PendingAgreementsInteractorImpl(storage, IngressKitTokenProvider(), MBIngressKit, MBAppFamily.ldssoParameters()).updateAgreements()
        // Once the LDSSO list is empty, the looper runs for one more second so that the natcon
        // upload has answered too.
        waitFor { storage.pendingLdssoAgreements.get().updates.isEmpty() }
        val settled = System.currentTimeMillis() + 1_000
        waitFor { System.currentTimeMillis() > settled }
        // The unknown consent remains the only pending natcon entry.
        assertEquals("UNKNOWN_CONSENT", storage.pendingNatconAgreements.get().updates.single().userAgreementId)
        assertTrue(storage.hasPendingAgreements())
    }

    @Test
    fun `a ticked agreement stays ticked after the screen is rotated`() {
        logIn()
        // The SOE type of AgreementsActivity, built through its start intent.
        val controller = Robolectric.buildActivity(AgreementsActivity::class.java, AgreementsActivity.getStartIntent(app, AgreementsActivity.Type.SOE)).setup()
        // marketing looks the box up through controller.get() on every call, so after the recreate
        // it finds the new activity's box.
        fun marketing() = controller.get().findViewById<ViewGroup>(R.id.agreements_container).children.map { it as CheckBox }.firstOrNull { it.text == "Marketing" }
        waitFor { marketing() != null }
        marketing()!!.isChecked = true

        // recreate destroys the activity and builds it again, restoring its saved state.
        controller.recreate()
        waitFor { marketing() != null }
        assertTrue(marketing()!!.isChecked)
    }

    private fun logIn() {
        // done is set only in the login's onComplete, which runs inside sendPin's, so the wait
        // ends only after both calls.
        var done = false
        MBIngressKit.userService().sendPin(MAIL, "DE").onComplete {
            MBIngressKit.login(AuthMethod.KEYCLOAK, UserCredentials(MAIL, TAN)).onComplete { done = true }
        }
        waitFor { done }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper (where the server's answers arrive) until [condition] holds. */
    private fun waitFor(condition: () -> Boolean) {
        // Each wait gets its own 10-second deadline.
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            // The deadline is checked before each round, so a condition that never holds fails the
            // test instead of looping forever.
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            idle()
            // The short sleep gives background threads time to post answers between looper runs.
            Thread.sleep(5)
        }
    }

    companion object {
        /** Before the App, whose start reads the stand-in server's address. */
        @JvmStatic
        @BeforeClass
        fun startServer() {
            StubServer.start()
        }

        const val MAIL = "mara.lindqvist@mail.example"
        const val TAN = "428915"
    }
}
