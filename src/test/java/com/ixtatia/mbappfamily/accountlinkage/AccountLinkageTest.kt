/*
 * Walks the linked-accounts screen reached from the main screen's drawer, against the stub server.
 * The intent that main tried to start is built by hand into an activity controller, so the test
 * can later deliver a new intent to it and recreate it. Views are found by a depth-first search
 * for a shown TextView whose text starts with the wanted string, and shown() repeats that search
 * through AppStart.settle.
 */
package com.ixtatia.mbappfamily.accountlinkage

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixtatia.da.AppStart
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.menu.DrawerMenu
import com.ixtatia.mbcarkit.MBCarKit
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class AccountLinkageTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            StubServer.start()
        }
    }

    @Test
    fun `account groups, a provider's details, connecting through the browser, success, disconnecting`() {
        AppStart.signIn()
        val main = AppStart.follow()
        // Waits until the car kit reports a selected vehicle before the drawer entry is tapped.
        AppStart.settle { MBCarKit.selectedFinOrVin() }
        DrawerMenu.tap(main, "Linked accounts")
        // Robolectric only records started activities, so the recorded intent is built and set up
        // here.
        val controller = Robolectric.buildActivity(AccountLinkageActivity::class.java, AppStart.settle { shadowOf(main).nextStartedActivity }).setup()
        val linkage = controller.get()

        assertNotNull(shown(linkage, "1 of 2 connected"))
        (shown(linkage, "Charging")!!.parent as View).performClick()
        assertNotNull(shown(linkage, "Connected"))
        (shown(linkage, "Charge East")!!.parent as View).performClick()
        assertNotNull(shown(linkage, "Charge at Charge East stations"))

        shown(linkage, "Connect")!!.performClick()
        val page = shadowOf(linkage).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertTrue(page.dataString!!.startsWith(StubServer.url()))
        // The browser page is fetched straight from the stub server. The return link is the value
        // after url=, up to the next double quote.
        val back = Regex("url=([^\"]+)").find(URL(page.dataString).readText())!!.groupValues[1]
        // Delivers the return link as a new intent to the same activity instance.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(back)))
        assertNotNull(shown(linkage, "Your Charge East account is now linked."))

        shown(linkage, "Done")!!.performClick()
        linkage.onBackPressed()
        (shown(linkage, "VoltNet")!!.parent as View).performClick()
        shown(linkage, "Disconnect")!!.performClick()
        // The wait lasts until VoltNet's row shows Not connected. Because matching uses
        // startsWith, the check for Connected below does not match Not connected.
        assertNotNull(AppStart.settle { row(linkage, "VoltNet")?.takeIf { find(it, "Not connected") != null } })
        assertNotNull(row(linkage, "Charge East")?.let { find(it, "Connected") })
    }

    @Test
    fun `the providers of a group still show their state after the screen is rotated`() {
        AppStart.signIn()
        val main = AppStart.follow()
        AppStart.settle { MBCarKit.selectedFinOrVin() }
        DrawerMenu.tap(main, "Linked accounts")
        val controller = Robolectric.buildActivity(AccountLinkageActivity::class.java, AppStart.settle { shadowOf(main).nextStartedActivity }).setup()
        (shown(controller.get(), "Charging")!!.parent as View).performClick()
        assertNotNull(AppStart.settle { row(controller.get(), "Charge East")?.let { find(it, "Connected") } })

        // The activity is destroyed and rebuilt, and controller.get() then returns the new
        // instance, so later lookups go through the controller.
        controller.recreate()
        assertNotNull(AppStart.settle { row(controller.get(), "Charge East")?.let { find(it, "Connected") } })
    }

    /**
     * Waits until a matching text is shown anywhere in the activity's window.
     */
    private fun shown(activity: Activity, text: String): View? = AppStart.settle { find(activity.window.decorView, text) }

    /** The provider row showing [name]. */
    private fun row(activity: Activity, name: String): View? = find(activity.window.decorView, name)?.parent as? View

    /**
     * Depth-first in child order, and the first match wins. A TextView counts only while isShown
     * is true, so hidden text left in the tree is skipped.
     */
    private fun find(view: View, text: String): View? = when {
        view is TextView && view.isShown && view.text.startsWith(text) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}
