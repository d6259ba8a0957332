/*
 * Checks the app-family shell around MainActivity against the stub server. Most tests sign in,
 * follow the start to MainActivity, then call the menu handler or tap the logout view. They read
 * back the tagged fragments or the activity started next. The session test instead shortens the
 * stub server's token lifetime and ends the session through the server's HTTP logout route before
 * following the start.
 */
package com.ixtatia.mbappfamily.menu

import android.view.View
import com.ixtatia.da.AppStart
import com.ixtatia.da.ui.MainActivity
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.familyapps.FamilyAppsFragment
import com.ixtatia.mbappfamily.legal.LegalFragment
import com.ixtatia.mbappfamily.settings.SettingsFragment
import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbingresskit.common.Token
import com.squareup.moshi.Types
import io.mercedesbenz.da.data.json.JsonPersisterPrefsImpl
import io.mercedesbenz.da.domain.appointment.Appointment
import io.mercedesbenz.da.sdk.ui.LoginActivity
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.IngressRoutes
import stubserver.StubServer

/** The app-family shell around MainActivity, from the app's start: drawer items, logout, session expiry. */
@RunWith(RobolectricTestRunner::class)
class MBAppFamilyActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.start()
        }
    }

    private fun main(): MainActivity {
        AppStart.signIn()
        return AppStart.follow() as MainActivity
    }

    /** The next activity the shell or the app (session expiry starts from the application) opens. */
    private fun MainActivity.nextStarted() = AppStart.settle {
        // The shell's own started intent is read first, then the application's. The result is the
        // component's class name, or null when there is none.
        shadowOf(this).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }?.component?.className

    @Test
    fun drawerItemsOpenTheirScreens() {
        val main = main()
        // The handler is called directly with the menu constant, not through the drawer list.
        main.onMenuItemClicked(LoginMenuProvider.LEGAL)
        assertTrue(AppStart.settle { main.supportFragmentManager.findFragmentByTag("legal") } is LegalFragment)
        main.onMenuItemClicked(LoginMenuProvider.APP_FAMILY)
        assertTrue(AppStart.settle { main.supportFragmentManager.findFragmentByTag("apps") } is FamilyAppsFragment)
        main.onBackPressed()
        // Back from the apps screen must leave the content fragment present and not hidden.
        assertTrue(AppStart.settle { main.supportFragmentManager.findFragmentByTag("content")?.takeUnless { it.isHidden } } != null)
        main.onMenuItemClicked(LoginMenuProvider.SETTINGS)
        assertTrue(AppStart.settle { main.supportFragmentManager.findFragmentByTag("settings") } is SettingsFragment)
    }

    @Test
    fun logoutClearsTheUsersDataAndOpensLogin() {
        val main = main()
        val booked = Types.newParameterizedType(MutableList::class.java, Appointment::class.java)
        val persister = JsonPersisterPrefsImpl(RuntimeEnvironment.getApplication())
        // An empty appointment list is stored under this type, so there is data for logout to
        // remove.
        persister.write(booked, "[]")
        main.findViewById<View>(R.id.app_family_logout).performClick()
        assertEquals(LoginActivity::class.java.name, main.nextStarted())
        assertFalse(MBIngressKit.authenticationService().isLoggedIn)
        assertTrue(MBCarKit.loadVehicles().isEmpty())
        // Logout empties the car kit's vehicle list, and the stored appointments read back as
        // null.
        assertNull(persister.read(booked))
    }

    /** The sign-in server ends the session while the app is closed; the app's first token renewal is refused. */
    @Test
    fun sessionEndedAtTheSignInServerOpensLogin() {
        val seconds = IngressRoutes.accessTokenSeconds
        // With a lifetime of -1 seconds, every access token issued from here on is already
        // expired, so the next start has to renew it.
        IngressRoutes.accessTokenSeconds = -1
        try {
            AppStart.signIn()
            var token: Token? = null
            // The callback may run later, so the token is waited for where it is used below.
            MBIngressKit.refreshTokenIfRequired().onComplete { token = it }
            (URL("${StubServer.url()}auth/logout").openConnection() as HttpURLConnection).run {
                requestMethod = "POST"
                doOutput = true
                outputStream.use { it.write("refresh_token=${AppStart.settle { token }!!.refreshToken}".toByteArray()) }
                assertEquals(204, responseCode)
            }
        } finally {
            // Restored in finally, so other tests get the normal lifetime even if a step above
            // fails.
            IngressRoutes.accessTokenSeconds = seconds
        }
        // The start has to renew the expired token, the server refuses the ended session, and
        // login opens.
        assertTrue(AppStart.follow() is LoginActivity)
        assertFalse(MBIngressKit.authenticationService().isLoggedIn)
    }
}
