/*
 * Drives the main screen under Robolectric. A stub server is started once for the class, and each
 * test signs in and follows the app's start through AppStart, sometimes with an intent, to reach
 * MainActivity. It then checks the fragment shown under a tag, the selected bottom navigation
 * item, the recorded analytics events, a posted notification or the PIN dialog. Analytics events
 * are read as pairs whose first element is the event name. They are cleared just before the step
 * under test, so only that step's events are counted.
 */
package com.ixtatia.da.ui

import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.test.platform.app.InstrumentationRegistry
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.RemoteMessage
import com.ixtatia.da.AppStart
import com.ixtatia.da.R
import com.ixtatia.da.push.AppFirebaseMessagingService
import com.ixtatia.mbappfamily.app.PopupPinProvider
import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.mbcarkit.business.PinRequest
import com.ixtatia.mbuikit.components.dialogfragments.MBPinDialogFragment
import io.mercedesbenz.da.feature.dealership.ui.DealershipOverviewFragment
import io.mercedesbenz.da.feature.learning.ui.HowToVideoOverviewFragment
import io.mercedesbenz.da.sdk.ui.SplashActivity
import io.mercedesbenz.da.sdk.ui.USER_AUTHENTICATED
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** The main screen from the app's start: its tabs, a main deep link, a push message and the car-command PIN popup. */
@RunWith(RobolectricTestRunner::class)
class MainShellTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Runs once before the first test of the class, so the server is up before any
            // sign-in.
            StubServer.start()
        }
    }

    /** The car socket the main screen opened closes, so later tests start without it. */
    @After
    fun closeSocket() = MBCarKit.sendLogoutMessage()

    /**
     * With no intent the default start is followed, otherwise the given one. The cast throws
     * ClassCastException if the start lands on another screen, such as login.
     */
    private fun main(intent: Intent? = null): MainActivity {
        AppStart.signIn()
        return (if (intent == null) AppStart.follow() else AppStart.follow(intent)) as MainActivity
    }

    @Test
    fun aTabSwitchShowsItsScreenAndIsReported() {
        val main = main()
        // Cleared after main() has opened, so events logged while the screen started don't count
        // and only the tab tap is left to report.
        val analytics = FirebaseAnalytics.getInstance(main).apply { events.clear() }
        main.findViewById<View>(R.id.action_guides).performClick()
        assertTrue(AppStart.settle { main.supportFragmentManager.findFragmentByTag("LEARNING") } is HowToVideoOverviewFragment)
        // Exactly one event is expected; a second report of the same tap would lengthen the list
        // and fail.
        assertEquals(listOf("Learn_Selected"), analytics.events.map { it.first })
    }

    @Test
    fun aLoginIsReportedOnceAcrossARestart() {
        // Cleared before main(), unlike the tab test, because the login event is expected while
        // the screen first starts.
        val analytics = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).apply { events.clear() }
        val main = main(Intent("com.ixtatia.da.MAIN").putExtra(USER_AUTHENTICATED, ""))
        // Stops, restarts and starts the same activity. Its intent still carries the extra
        // afterwards, so a second login report would show up here.
        InstrumentationRegistry.getInstrumentation().run { callActivityOnStop(main); callActivityOnRestart(main); callActivityOnStart(main) }
        // Runs the main looper's pending work, so anything the restart posted is recorded before
        // counting.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, analytics.events.count { it.first == "User_LoggedIn" })
    }

    @Test
    fun aMainDeepLinkOpensItsTab() {
        val main = main(Intent(Intent.ACTION_VIEW, Uri.parse("assistant://dealership")))
        assertTrue(AppStart.settle { main.supportFragmentManager.findFragmentByTag("DEALERSHIP") } is DealershipOverviewFragment)
        // The dealer item must also be selected in the bottom navigation, not only the fragment
        // shown.
        assertEquals(R.id.action_dealer, main.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottomNavigation).selectedItemId)
    }

    @Test
    fun aPushMessageIsShownAsANotificationOpeningItsLink() {
        // The messaging service is built and created directly, and its message handler is called
        // by hand.
        val service = Robolectric.buildService(AppFirebaseMessagingService::class.java).create().get()
        // The message carries only data entries; the title, the body and the link are read from
        // these keys.
        service.onMessageReceived(RemoteMessage.Builder("app@fcm").addData("Title", "Your appointment")
            .addData("Body", "is confirmed").addData("DeepLinkReference", "assistant://home").build())
        val app = RuntimeEnvironment.getApplication()
        // single() fails if the message posted no notification or more than one.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Your appointment", shadowOf(notification).contentTitle)
        // The content intent is a PendingIntent; its saved intent is the one a tap would send.
        val opened = shadowOf(notification.contentIntent).savedIntent
        // Resolving that intent shows that a tap opens SplashActivity rather than main, with the
        // link carried as the intent's data.
        assertEquals(SplashActivity::class.java.name, app.packageManager.resolveActivity(opened, 0)!!.activityInfo.name)
        assertEquals("assistant://home", opened.dataString)
    }

    @Test
    fun theCarCommandPinPopupSendsTheEnteredPin() {
        // The provider hears the activities of the first App of this process only; this test's App takes its place.
        PopupPinProvider::class.java.getDeclaredField("initialized").apply { isAccessible = true }.setBoolean(null, false)
        // Run again now that the flag is cleared, so the provider is set up with this test's
        // application before main starts.
        PopupPinProvider.init(RuntimeEnvironment.getApplication())
        val main = main()
        var sent: String? = null
        // The request only records the confirmed PIN. A cancel leaves sent null, so the assertion
        // fails.
        PopupPinProvider.requestPin(object : PinRequest {
            override fun confirmPin(pin: String) { sent = pin }
            override fun cancel() = Unit
        })
        // Waits until a PIN dialog fragment sits in main's fragment manager and has a view.
        val popup = AppStart.settle { main.supportFragmentManager.fragments.filterIsInstance<MBPinDialogFragment>().firstOrNull()?.view }!!
        popup.findViewById<EditText>(com.ixtatia.mbuikit.R.id.mb_dialog_pin).setText("2468")
        // The positive button must hand exactly the typed digits to confirmPin.
        popup.findViewById<Button>(com.ixtatia.mbuikit.R.id.mb_dialog_positive).performClick()
        assertEquals("2468", sent)
    }
}
