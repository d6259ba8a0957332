/*
 * Signs in, opens the main screen and checks the Warning lamps and Guides tabs against the stub
 * server's data. A lamp or video that belongs to another car must not be shown. Tapping an entry
 * opens a details screen, and the video's image starts the player with the video's id.
 */
package io.mercedesbenz.da.feature

import android.view.View
import android.widget.TextView
import com.google.android.youtube.player.StandalonePlayerPlaceholderActivity
import com.ixtatia.da.AppStart
import com.ixtatia.da.R
import io.mercedesbenz.da.feature.Screens.find
import io.mercedesbenz.da.feature.Screens.next
import io.mercedesbenz.da.feature.Screens.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** The Warning lamps and Guides tabs show what the stand-in server holds for the selected car (the C 200). */
@RunWith(RobolectricTestRunner::class)
class GuidesTabsTest {

    /**
     * Started once for the class, before any test opens the app.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.start()
        }
    }

    /**
     * Walks the whole view tree and requires exact text on a shown TextView, unlike find, which
     * matches text it contains.
     */
    private fun View.shows(text: String) = Screens.views(this).any { it.isShown && (it as? TextView)?.text == text }

    @Test
    fun `the warning lamps tab lists the car's lamps and opens one with its causes and solutions`() {
        val main = Screens.main()
        main.tap("Warning lamps")
        main.find<View>("Engine")
        // A lamp of another car must not be listed.
        assertTrue(!main.window.decorView.shows("High-voltage battery"))
        main.tap("Check engine")
        // next opens the activity that the tap started.
        val details = main.next()
        details.find<View>("The engine control has found a fault.")
        details.find<View>("A sensor reports a value out of range.")
        details.find<View>("Visit a workshop.")
    }

    @Test
    fun `the guides tab lists videos by category and plays one`() {
        val main = Screens.main()
        main.tap("Guides")
        main.find<View>("Connectivity")
        assertTrue(!main.window.decorView.shows("Charging at home"))
        main.tap("Pairing your phone")
        val details = main.next()
        details.find<View>("Connect your phone over Bluetooth.")
        // Waits until the image has a click listener, since it is wired only after loading.
        AppStart.settle { details.findViewById<View>(R.id.howToVideoDetailsImage).takeIf { it.hasOnClickListeners() } }!!.performClick()
        // The player is started with the tapped video's id as an extra.
        assertEquals("vid-pair", shadowOf(details).nextStartedActivity.getStringExtra(StandalonePlayerPlaceholderActivity.EXTRA_VIDEO_ID))
    }
}
