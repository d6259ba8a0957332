/*
 * Covers the dealer search reached from the garage. Searching by text lists matching dealers, and
 * picking one stores it as the vehicle's service dealer both on the stub server and in the car
 * kit. A search with no matches shows a hint. A pick made from the assignment flow with no vehicle
 * is not reported saved. The legal page survives the activity being recreated. Each search types
 * text and then advances the main looper by 800 ms before results are checked. The class cleanup
 * empties the test vehicle's dealer list again.
 */
package com.ixtatia.mbappfamily.vehicleassignment

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.google.gson.JsonArray
import com.ixtatia.da.AppStart
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.legal.LegalFragment
import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.mbappfamily.vehicleassignment.merchant.SearchMerchantActivity
import com.ixtatia.mbappfamily.vehicleassignment.merchant.SearchMerchantFragment
import io.mercedesbenz.da.feature.Screens.dialog
import io.mercedesbenz.da.feature.Screens.find
import io.mercedesbenz.da.feature.Screens.next
import io.mercedesbenz.da.feature.Screens.tap
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import stubserver.VehicleRoutes
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SearchMerchantTest {

    companion object {
        private const val VIN = "W1K2970011A000002"

        @BeforeClass
        @JvmStatic
        fun server() {
            StubServer.start()
        }

        @AfterClass
        @JvmStatic
        fun restore() {
            // The first test leaves the picked dealer in this vehicle's dealers array, which is
            // replaced with an empty one after the class.
            vehicle().add("dealers", JsonArray())
        }

        /**
         * Throws NoSuchElementException if the server data holds no vehicle with VIN.
         */
        private fun vehicle() = VehicleRoutes.data.getAsJsonArray("vehicles").map { it.asJsonObject }.first { it["finOrVin"].asString == VIN }
    }

    @Test
    fun `a dealer found by text becomes the vehicle's service dealer`() {
        val activity = VehiclePicker.open(VIN, R.id.view_preferred_dealer_service)
        val search = AppStart.settle { activity.findViewById<EditText>(R.id.edit_merchant_search) }!!
        // Before any text is typed, the search headline and description show.
        activity.find<View>("Search for a dealer")
        activity.find<View>("Type a dealer's name, city or postcode.")
        search.setText("esslingen")
        // Moves the main looper's clock 800 ms ahead, so anything the search posted with up to
        // that delay runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))

        val results = activity.findViewById<RecyclerView>(R.id.recycler_merchants)
        val row = AppStart.settle { results.findViewHolderForAdapterPosition(0)?.itemView }!!
        // Exactly one dealer matches esslingen.
        assertEquals(1, results.adapter!!.itemCount)
        // With a result listed, the no-listings text and both search hints are hidden.
        listOf(R.id.tv_no_listings_headline, R.id.tv_search_headline, R.id.tv_search_description).forEach { assertFalse(activity.findViewById<View>(it).isShown) }
        assertEquals("Service Esslingen", row.findViewById<TextView>(R.id.text_merchant_name).text.toString())
        row.performClick()

        // The lambda yields only RESULT_OK, so the wait lasts until the pick has set that result.
        assertEquals(Activity.RESULT_OK, AppStart.settle { shadowOf(activity).resultCode.takeIf { it == Activity.RESULT_OK } })
        assertEquals(VIN, shadowOf(activity).resultIntent.getStringExtra(SearchMerchantActivity.ARG_UPDATED_VIN))
        // single() fails if the server stored any number of dealers other than one for this
        // vehicle.
        val dealer = vehicle().getAsJsonArray("dealers").single().asJsonObject
        assertEquals("GS0000009", dealer["dealerId"].asString)
        assertEquals(1, dealer["role"].asInt)
        // The car kit's copy of the vehicle also carries the picked dealer, with its legal name.
        assertEquals("Service Esslingen", MBCarKit.loadVehicleByVin(VIN)!!.dealers.single().merchant?.legalName)
    }

    /** A vehicle that shows no code sends its owner to find a dealer: with no vehicle to save it for, a picked dealer is not reported saved. */
    @Test
    fun `a dealer picked without a vehicle is not reported saved`() {
        // The same swap as in the assignment tests: the server lists no vehicles only while the
        // garage loads, and the list is restored in finally.
        val vehicles = synchronized(VehicleRoutes) { VehicleRoutes.data.getAsJsonArray("vehicles").deepCopy().also { VehicleRoutes.data.add("vehicles", JsonArray()) } }
        val assign = try {
            AppStart.signIn()
            val main = AppStart.follow()
            AppStart.settle { MBCarKit.loadVehicles().takeIf { it.isEmpty() } }!!
            VehiclePicker.tap(VehiclePicker.garage(main), R.id.tv_assignment_vin)
        } finally {
            synchronized(VehicleRoutes) { VehicleRoutes.data.add("vehicles", vehicles) }
        }
        AppStart.settle { assign.findViewById<View>(R.id.btn_assign_vin) }!!.performClick()
        AppStart.settle { assign.findViewById<EditText>(R.id.edit_vin_et) }!!.setText("WDB9066331S000005")
        assign.findViewById<View>(R.id.btn_continue).performClick()
        dialog().tap("Find a dealer")
        val activity = assign.next()
        AppStart.settle { activity.findViewById<EditText>(R.id.edit_merchant_search) }!!.setText("esslingen")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        AppStart.settle { activity.findViewById<RecyclerView>(R.id.recycler_merchants).findViewHolderForAdapterPosition(0)?.itemView }!!.performClick()
        // idle() runs everything pending, so any result or dialog the pick causes is in place
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        // Without a vehicle to save for, the activity keeps Robolectric's default RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        // Passes if no dialog is showing or it shows another message; only a showing dialog with
        // the dealer-saved text yields a non-null value.
        assertNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.mb_dialog_message)?.text?.takeIf { it == activity.getString(R.string.dealer_save_successful) })
    }

    @Test
    fun `a text without dealers shows the no-results hint`() {
        val activity = VehiclePicker.open(VIN, R.id.view_preferred_dealer_service)
        AppStart.settle { activity.findViewById<EditText>(R.id.edit_merchant_search) }!!.setText("nowhere")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        activity.find<View>("No dealer found")
        // With no results, the list and both search hints are hidden.
        listOf(R.id.recycler_merchants, R.id.tv_search_headline, R.id.tv_search_description).forEach { assertFalse(activity.findViewById<View>(it).isShown) }
    }

    @Test
    fun `the legal page stays shown when the search is recreated and back returns to one search page`() {
        val activity = VehiclePicker.open(VIN, R.id.view_preferred_dealer_service) as FragmentActivity
        AppStart.settle { activity.findViewById<View>(R.id.btn_legal) }!!.performClick()
        // Waits until the legal fragment has taken the content container.
        AppStart.settle { activity.supportFragmentManager.findFragmentById(R.id.content_container) as? LegalFragment }!!
        activity.recreate()
        // recreate yields a new activity object, found among the resumed activities as the
        // SearchMerchantActivity that is not the old one.
        val again = AppStart.settle { ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).firstOrNull { it is SearchMerchantActivity && it !== activity } as FragmentActivity? }!!
        assertTrue(again.supportFragmentManager.findFragmentById(R.id.content_container) is LegalFragment)
        again.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        // One, not two: restoring the activity must not leave a second search fragment behind the
        // legal page.
        assertEquals(1, again.supportFragmentManager.fragments.count { it is SearchMerchantFragment })
    }
}
