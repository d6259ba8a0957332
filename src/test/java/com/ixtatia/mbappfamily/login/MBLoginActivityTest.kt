/*
 * Drives the login screen from the app's start, against the stub server. A user name is refused, a
 * mail address leads to the TAN step, a wrong TAN shows a toast, and the right one finishes login
 * and starts main. Another test gives a deep link while signed out, checks that main opens its tab
 * after the TAN, and checks that a later plain start shows home. Waits use idleUntil, which runs
 * the main looper and sleeps until a condition holds or 20 seconds pass.
 */
package com.ixtatia.mbappfamily.login

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixtatia.da.AppStart
import com.ixtatia.da.ui.MainActivity
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.databinding.FragmentCredentialsBinding
import com.ixtatia.mbappfamily.databinding.FragmentPinVerificationBinding
import com.ixtatia.mbappfamily.legal.LegalFragment
import com.ixtatia.mbappfamily.login.pin.PinVerificationFragment
import com.ixtatia.mbappfamily.support.SupportHolderFragment
import io.mercedesbenz.da.feature.learning.ui.HowToVideoOverviewFragment
import io.mercedesbenz.da.sdk.ui.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class MBLoginActivityTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            StubServer.start()
        }
    }

    @Test
    fun logsInWithUserNameThenTanAndOpensMain() {
        // No signIn happens first, so the start lands on LoginActivity.
        val activity = AppStart.follow() as LoginActivity
        val credentials = (fragment<CredentialsFragment>(activity).binding as FragmentCredentialsBinding)
        credentials.inputEditUser.setText("mara")
        credentials.btnNext.performClick()
        // The name is neither a mail address nor a mobile number, so the field gets an error
        // instead of moving to the TAN step.
        idleUntil { credentials.editUser.error != null }
        assertEquals("This is neither a mail address nor a mobile number.", credentials.editUser.error)

        credentials.inputEditUser.setText("mara.lindqvist@mail.example")
        credentials.btnNext.performClick()
        val tan = fragment<PinVerificationFragment>(activity).binding as FragmentPinVerificationBinding
        // The retry button's countdown text marks the TAN step as ready.
        idleUntil { tan.btnRetry.text.startsWith("Send again in") }

        // No button is pressed; setting the six digits alone is expected to submit the TAN.
        tan.editPin.setText("000000")
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("User authentication failed: This TAN is not correct.", ShadowToast.getTextOfLatestToast())

        tan.editPin.setText("428915")
        // A successful TAN finishes the login activity after it starts main with the MAIN action.
        idleUntil { activity.isFinishing }
        assertEquals("com.ixtatia.da.MAIN", shadowOf(activity).nextStartedActivity.action)
        // The setting that records a first login must now be true.
        assertTrue(MBAppFamily.userSettings().hasBeenLoggedInAtLeastOnce.get())
    }

    @Test
    fun aMainDeepLinkSignedOutOpensItsTabAfterTheTanAndALaterStartOpensHome() {
        // The link is given while signed out and must survive the credentials and TAN steps.
        val activity = AppStart.follow(Intent(Intent.ACTION_VIEW, Uri.parse("assistant://learning"))) as LoginActivity
        val credentials = (fragment<CredentialsFragment>(activity).binding as FragmentCredentialsBinding)
        credentials.inputEditUser.setText("mara.lindqvist@mail.example")
        credentials.btnNext.performClick()
        val tan = fragment<PinVerificationFragment>(activity).binding as FragmentPinVerificationBinding
        idleUntil { tan.btnRetry.text.startsWith("Send again in") }
        tan.editPin.setText("428915")
        idleUntil { activity.isFinishing }

        // Following the intent that login started gives main, which must show the learning tab.
        val main = AppStart.follow(shadowOf(activity).nextStartedActivity) as MainActivity
        assertTrue(AppStart.settle { main.supportFragmentManager.findFragmentByTag("LEARNING") } is HowToVideoOverviewFragment)
        assertEquals(com.ixtatia.da.R.id.action_guides, main.findViewById<BottomNavigationView>(com.ixtatia.da.R.id.bottomNavigation).selectedItemId)
        // A later plain start must not replay the link, so home is selected.
        val later = AppStart.follow() as MainActivity
        assertEquals(com.ixtatia.da.R.id.action_home, later.findViewById<BottomNavigationView>(com.ixtatia.da.R.id.bottomNavigation).selectedItemId)
    }

    @Test
    fun helpsLegalNoticesOpenTheLegalScreen() {
        val activity = AppStart.follow() as LoginActivity
        (fragment<CredentialsFragment>(activity).binding as FragmentCredentialsBinding).ivMmeId.performClick()
        fragment<SupportHolderFragment>(activity).requireView().findViewById<View>(R.id.btn_legal).performClick()
        // There is no explicit assertion, because fragment() fails through idleUntil if the legal
        // fragment never gets a view.
        fragment<LegalFragment>(activity)
    }

    private inline fun <reified T> fragment(activity: LoginActivity): T {
        // Waits for a fragment of type T that has a view; reified lets the type check use T at run
        // time.
        idleUntil { activity.supportFragmentManager.fragments.any { it is T && it.view != null } }
        return activity.supportFragmentManager.fragments.first { it is T } as T
    }

    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        // Each round runs the main looper's due tasks and then sleeps 5 ms, which gives background
        // work time to post its results.
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // Checks once more after the loop, so a condition that turned true at the deadline still
        // passes.
        assertTrue("did not settle", condition())
    }
}
