/*
 * Walks the login flow with a user name StubServer does not know, through registration and TAN
 * entry, to the main screen. fragment() waits until a fragment of the given type in LoginActivity
 * has a view. After sign-in, ciamStates asks the server for the terms states, and the test polls
 * until none is UNSEEN. StubServer is started once for the class.
 */
package com.ixtatia.mbappfamily.registration

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.google.gson.JsonObject
import com.ixtatia.da.AppStart
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.databinding.FragmentCredentialsBinding
import com.ixtatia.mbappfamily.databinding.FragmentPinVerificationBinding
import com.ixtatia.mbappfamily.login.CredentialsFragment
import com.ixtatia.mbappfamily.login.pin.PinVerificationFragment
import com.ixtatia.mbingresskit.MBIngressKit
import io.mercedesbenz.da.sdk.ui.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class RegistrationTest {

    @Test
    fun `an unknown user name registers with the agreement checkboxes and signs in, and the account terms are sent then, its identity unverified`() {
        // The cast fails unless the app start leads to LoginActivity.
        val login = AppStart.follow() as LoginActivity
        val credentials = fragment<CredentialsFragment>(login).binding as FragmentCredentialsBinding
        credentials.inputEditUser.setText("new.driver@mail.example")
        credentials.btnNext.performClick()

        val registration = fragment<RegistrationFragment>(login).requireView()
        val checkboxes = registration.findViewById<LinearLayout>(R.id.registration_checkboxes)
        // Waits until exactly one agreement checkbox has been added; with both names filled in,
        // register stays disabled until that box is checked.
        AppStart.settle { checkboxes.childCount.takeIf { it == 1 } }
        val register = registration.findViewById<View>(R.id.registration_register)
        registration.findViewById<EditText>(R.id.registration_first_name).setText("Nils")
        registration.findViewById<EditText>(R.id.registration_last_name).setText("Berg")
        assertFalse(register.isEnabled)
        (checkboxes.getChildAt(0) as CheckBox).isChecked = true
        assertTrue(register.isEnabled)
        register.performClick()

        val tan = AppStart.settle { login.supportFragmentManager.fragments.filterIsInstance<PinVerificationFragment>().lastOrNull()?.takeIf { it.view != null } }!!
        (tan.binding as FragmentPinVerificationBinding).editPin.setText(StubServer.seed("registration.json", JsonObject::class.java)["tan"].asString)
        assertEquals("com.ixtatia.da.MAIN", AppStart.settle { shadowOf(login).nextStartedActivity }!!.action)
        // settle calls ciamStates again on each try, and each call starts a fresh token refresh
        // and fetch, until a result without UNSEEN comes back; the single agreement must then be
        // ACCEPTED.
        assertEquals(listOf("ACCEPTED"), AppStart.settle { ciamStates()?.takeIf { "UNSEEN" !in it } })
        // The new account is still unverified after registering.
        assertEquals(false, AppStart.loadUser().accountVerified)
    }

    private fun ciamStates(): List<String>? {
        var states: List<String>? = null
        // The token refresh and the terms fetch are chained callbacks, so states stays null until
        // both have completed.
        MBIngressKit.refreshTokenIfRequired().onComplete { token ->
            val locale = Locale.getDefault()
            // Country and language tag both come from the default locale.
            MBIngressKit.userService().fetchCiamTermsAndConditions(token.jwtToken.plainToken, locale.country, locale.toLanguageTag())
                .onComplete { s -> states = s.agreements.map { it.acceptanceState.name } }
        }
        return AppStart.settle(2_000) { states }
    }

    /**
     * Waits for the first fragment of type T that has a view, so callers can use requireView or
     * the binding right away.
     */
    private inline fun <reified T : Fragment> fragment(activity: LoginActivity): T =
        AppStart.settle { activity.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.view != null } }!!

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            StubServer.start()
        }
    }
}
