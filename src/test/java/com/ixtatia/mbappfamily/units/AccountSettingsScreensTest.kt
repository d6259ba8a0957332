package com.ixtatia.mbappfamily.units

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.widget.RadioButton
import androidx.fragment.app.FragmentActivity
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.app.MBAppFamilyConfig
import com.ixtatia.mbappfamily.app.model.OAuthClientIdConfig
import com.ixtatia.mbappfamily.support.SupportHolderFragment
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbingresskit.common.AuthMethod
import com.ixtatia.mbingresskit.common.UnitPreferences
import com.ixtatia.mbingresskit.common.UserCredentials
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class AccountSettingsScreensTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        StubServer.start()
        MBAppFamily.init(MBAppFamilyConfig.Builder(app, false, "assistant", "app", "1598", "1598_5073", OAuthClientIdConfig(emptyList())).build())
    }

    @Test
    fun `a chosen distance unit is saved to the profile`() {
        logIn()
        val activity = Robolectric.buildActivity(UnitSettingsActivity::class.java, UnitSettingsActivity.getStartIntent(app)).setup().get()
        waitFor { activity.findViewById<RadioButton>(R.id.radio_km).isChecked }

        activity.findViewById<RadioButton>(R.id.radio_mi).performClick()
        var saved: UnitPreferences? = null
        waitFor {
            MBIngressKit.refreshTokenIfRequired().onComplete { token ->
                MBIngressKit.userService().fetchUnitPreferences(token.jwtToken.plainToken).onComplete { saved = it }
            }
            saved?.speedDistance == UnitPreferences.SpeedDistanceUnits.MILES
        }
    }

    @Test
    fun `support without sign-in calls the customer assistance centre`() {
        MBIngressKit.logout()
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, SupportHolderFragment.newInstance()).commitNow()
        idle()

        host.findViewById<android.view.View>(R.id.btn_call).performClick()
        val call = shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:+4955501000", call.dataString)
        assertTrue(host.findViewById<android.view.View>(R.id.btn_legal).isShown)
    }

    private fun logIn() {
        var done = false
        MBIngressKit.userService().sendPin(MAIL, "DE").onComplete {
            MBIngressKit.login(AuthMethod.KEYCLOAK, UserCredentials(MAIL, TAN)).onComplete { done = true }
        }
        waitFor { done }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            idle()
            Thread.sleep(20)
        }
    }

    private companion object {
        const val MAIL = "mara.lindqvist@mail.example"
        const val TAN = "428915"
    }
}
