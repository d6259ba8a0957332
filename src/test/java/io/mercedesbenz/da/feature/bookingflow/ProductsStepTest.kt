/*
 * Tests the products step of the booking flow. The first test picks two products that exclude each
 * other. A showing alert must list the earlier one as a `- ` line, and confirming it must leave
 * only the newer product selected. The second test opens the comment overlay, closes it with back,
 * moves to the mobility step and back again, and checks that the overlay is still hidden.
 */
package io.mercedesbenz.da.feature.bookingflow

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import io.mercedesbenz.da.screen.home.HomeTab
import io.mercedesbenz.da.screen.home.HomeTab.at
import io.mercedesbenz.da.screen.home.HomeTab.chooseDealer
import io.mercedesbenz.da.screen.home.HomeTab.row
import io.mercedesbenz.da.screen.home.HomeTab.shown
import io.mercedesbenz.da.screen.home.HomeTab.tapOpens
import io.mercedesbenz.da.screen.home.HomeTab.until
import io.mercedesbenz.da.screen.mobility.ui.MobilityFragment
import io.mercedesbenz.da.screen.products.ui.ProductsFragment
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class ProductsStepTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            StubServer.start()
        }
    }

    @Test
    fun `a product that rules out a chosen one of another kind says which, and proceeding swaps them`() {
        val home = HomeTab.open()
        val flow = home.tapOpens(home.shown(R.id.bookNowButton))
        flow.chooseDealer("Autohaus Stern Mitte")
        val products = flow.at<ProductsFragment>()
        flow.row(R.id.productsRecyclerView, "Tire change").performClick()
        flow.row(R.id.productsRecyclerView, "Service B").performClick()
        var dialog: AlertDialog? = null
        // `takeIf` keeps the latest dialog only while it is showing, and `also` stores it for the
        // checks below. A dialog that is missing or hidden yields null, so the wait goes on.
        until("the conflict explained") { (ShadowDialog.getLatestDialog() as AlertDialog?)?.takeIf { it.isShowing }.also { dialog = it } != null }
        // The conflicting product is named in the message as a `- ` line.
        assertEquals(true, dialog!!.findViewById<TextView>(android.R.id.message)!!.text.contains("- Tire change"))
        dialog!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming removes the earlier product, so exactly one name remains.
        until("the swap") { products.stateStore.state.itemsState.selectedItems.map { it.name } == listOf("Service B") }
    }

    @Test
    fun `a comment overlay closed with back stays closed on coming back from the next step`() {
        val home = HomeTab.open()
        val flow = home.tapOpens(home.shown(R.id.bookNowButton))
        flow.chooseDealer("Autohaus Stern Mitte")
        flow.at<ProductsFragment>()
        flow.row(R.id.productsRecyclerView, "Service B").performClick()
        flow.shown(R.id.addCommentButton).performClick()
        flow.shown(R.id.addCommentOverlay)
        // This back press only closes the overlay; the flow stays on the products step.
        flow.onBackPressed()
        flow.shown(R.id.nextButton).performClick()
        flow.at<MobilityFragment>()
        flow.onBackPressed()
        flow.at<ProductsFragment>()
        // Waiting for the row makes sure the products list has been rebuilt before the overlay's
        // visibility is read.
        flow.row(R.id.productsRecyclerView, "Service B")
        assertEquals(false, flow.findViewById<View>(R.id.addCommentOverlay).isShown)
    }
}
