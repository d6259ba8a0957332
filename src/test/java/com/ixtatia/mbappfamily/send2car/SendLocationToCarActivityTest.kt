/*
 * Starts the app with a map place shared as text or as a geo view intent, and checks the
 * send-to-car screen that follows. Each test signs in through AppStart and follows the start
 * intent into that screen. shown waits until a text view has non-empty text, and findText searches
 * the window's view tree for a visible text. The tests pick a vehicle and send, recreate the
 * screen while the vehicle list is open, read a geo URI's label, and share an address the geocoder
 * cannot place.
 */
package com.ixtatia.mbappfamily.send2car

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.ixtatia.da.AppStart
import com.ixtatia.mbappfamily.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** A place shared from a map app to the app, from the share or view intent on. */
@RunWith(RobolectricTestRunner::class)
class SendLocationToCarActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.start()
        }
    }

    @Test
    fun sendsASharedMapsLinkToThePickedVehicle() {
        AppStart.signIn()
        // The text's first line is expected as the title, and the maps link after the newline
        // supplies the place.
        val activity = AppStart.follow(share("Stuttgart Hbf\nhttps://maps.google.com/?q=48.7838,9.1816")) as FragmentActivity
        assertEquals("Stuttgart Hbf", shown(activity, R.id.location_title))

        activity.findViewById<View>(R.id.vehicle_selector_container).performClick()
        // Waits until the list holds two rows; the click picks the second, whose name the selector
        // then shows.
        val vehicles = AppStart.settle { activity.findViewById<RecyclerView>(R.id.vehicles_list)?.takeIf { it.childCount == 2 } }!!
        vehicles.getChildAt(1).performClick()
        activity.findViewById<View>(R.id.btn_choose_vehicle).performClick()
        assertEquals("EQS 450+ (S-EQ 2002)", shown(activity, R.id.txt_selected_carmodel))

        activity.findViewById<View>(R.id.btn_send).performClick()
        // Sending finishes the screen and shows the success toast.
        AppStart.settle { activity.isFinishing.takeIf { it } }
        assertEquals(activity.getString(R.string.bottom_share_sheet_success), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theScreenIsRecreatedWhileItListsTheVehicles() {
        AppStart.signIn()
        val activity = AppStart.follow(share("Stuttgart Hbf\nhttps://maps.google.com/?q=48.7838,9.1816")) as FragmentActivity
        shown(activity, R.id.location_title)
        activity.findViewById<View>(R.id.vehicle_selector_container).performClick()
        AppStart.settle { activity.findViewById<RecyclerView>(R.id.vehicles_list)?.takeIf { it.childCount == 2 } }!!
        // After recreate the new instance is found among the resumed activities as a
        // SendLocationToCarActivity that is not the old object.
        activity.recreate()
        val again = AppStart.settle { ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).firstOrNull { it is SendLocationToCarActivity && it !== activity } }!!
        assertEquals("Stuttgart Hbf", shown(again, R.id.location_title))
    }

    @Test
    fun readsTheCoordinatesAndLabelOfAGeoUri() {
        AppStart.signIn()
        // A geo URI with 0,0 as its position, coordinates in q and a label in parentheses; the
        // label becomes the title.
        val activity = AppStart.follow(Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=48.7758,9.1829(Schlossplatz)")))
        assertEquals("Schlossplatz", shown(activity, R.id.location_title))
    }

    /** Robolectric's geocoder knows no place, so a plain address is a place the app can't read. */
    @Test
    fun showsAnErrorForAnAddressTheGeocoderCannotPlace() {
        AppStart.signIn()
        val activity = AppStart.follow(share("Königstraße 1, 70173 Stuttgart"))
        val error = activity.getString(R.string.bottom_share_sheet_fetch_location_info_error)
        // The error text may sit in any view of the window, so the whole decor view is searched
        // until it appears.
        assertNotNull(AppStart.settle { findText(activity.window.decorView, error) })
    }

    private fun share(text: String) = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)

    /**
     * Returns null instead of an empty string, so settle waits until the screen has filled the
     * text in.
     */
    private fun shown(activity: android.app.Activity, id: Int): String? =
        AppStart.settle { activity.findViewById<TextView>(id)?.text?.toString()?.takeIf { it.isNotEmpty() } }

    /**
     * Depth-first: a visible TextView with exactly this text matches, a ViewGroup returns its
     * first matching descendant, and any other view yields null.
     */
    private fun findText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text && view.visibility == View.VISIBLE -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }
}
