/*
 * Checks the charging and parking transaction screens opened from the drawer, against the stub
 * server. Each option tap records an intent, which AppStart.open turns into the screen under test.
 * Month buttons then move the list back and forth. Every lookup first advances the main looper's
 * clock by one second, so the list's delayed load has finished before the search.
 */
package com.ixtatia.mbappfamily.chargingtransactions

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixtatia.da.AppStart
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.menu.DrawerMenu
import java.time.Duration
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class TransactionsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            StubServer.start()
        }
    }

    @Test
    fun `charging and parking transactions of a month, moving between months`() {
        AppStart.signIn()
        val main = AppStart.follow()
        DrawerMenu.tap(main, "Transactions")

        val charging = open(main, R.id.option_charging)
        assertNotNull(shown(charging, "20.30 EUR"))
        assertNotNull(shown(charging, "Lindenweg 3"))
        charging.findViewById<View>(R.id.previous_month).performClick()
        assertNotNull(shown(charging, "Hafenstraße 9"))
        // find is called without settle, which waits for a match. The previous lookup has already
        // let the earlier month load, so Lindenweg 3 must already be gone.
        assertNull(find(charging.window.decorView, "Lindenweg 3"))
        charging.findViewById<View>(R.id.next_month).performClick()
        // Moving forward from the previous month lists Marktplatz 1.
        assertNotNull(shown(charging, "Marktplatz 1"))

        // nextStartedActivity hands out main's recorded intents one at a time, so this reads the
        // intent started by the parking option.
        val parking = open(main, R.id.option_parking)
        assertNotNull(shown(parking, "Königstraße 20"))
        assertNotNull(shown(parking, "4.50 EUR"))
    }

    /** Taps the transaction option [option] and opens the transactions screen it starts. */
    private fun open(main: Activity, option: Int): Activity {
        // Waits for the option view to exist before clicking it.
        AppStart.settle { main.findViewById<View>(option) }!!.performClick()
        return AppStart.open(AppStart.settle { shadowOf(main).nextStartedActivity }!!)
    }

    /** Waits out the list's loading delay, then for a text starting with [text]. */
    private fun shown(activity: Activity, text: String): View? {
        // Moves the main looper's clock one second ahead and runs whatever becomes due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return AppStart.settle { find(activity.window.decorView, text) }
    }

    private fun find(view: View, text: String): View? = when {
        // Visibility is not checked here, so a TextView that is not shown also matches.
        view is TextView && view.text.startsWith(text) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}
