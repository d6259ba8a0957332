/*
 * Opens the INV-1005 invoice from its payment row on the Home tab and checks the dealer, number,
 * status and total it shows. It then taps view more and waits until the bottom sheet holds the
 * description down to its last sentence.
 */
package io.mercedesbenz.da.screen.invoice.summary.ui

import androidx.fragment.app.FragmentActivity
import io.mercedesbenz.da.screen.home.HomeTab
import io.mercedesbenz.da.screen.home.HomeTab.row
import io.mercedesbenz.da.screen.home.HomeTab.shown
import io.mercedesbenz.da.screen.home.HomeTab.tapOpens
import io.mercedesbenz.da.screen.home.HomeTab.text
import io.mercedesbenz.da.screen.home.HomeTab.until
import io.mercedesbenz.da.screen.invoice.summary.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class InvoiceSummaryCardTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            StubServer.start()
        }
    }

    @Test
    fun `an open payment request on home opens its invoice with the dealer, the total and its whole description in view more`() {
        val home = HomeTab.open()
        val invoice = home.tapOpens(home.row(R.id.paymentContentRecyclerView, "INV-1005").findViewById(R.id.viewInvoice))
        // rootView lets text() search the whole window rather than only one view's children.
        val view = invoice.shown(R.id.dealershipNameAndAddress).rootView
        assertTrue(view.text(R.id.dealershipNameAndAddress).startsWith("Autohaus Stern Mitte"))
        assertEquals("INV-1005 Payment pending", "${view.text(R.id.invoiceNumber)} ${view.text(R.id.invoiceStatusText)}")
        assertTrue(view.text(R.id.totalAmount).contains("428"))

        invoice.shown(R.id.viewMoreButton).performClick()
        // The sheet is read again on each poll. singleOrNull gives null while no sheet, or more
        // than one, is attached, and the resulting exception makes until keep waiting.
        val sheet = { (invoice as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<ViewMoreBottomSheetFragment>().singleOrNull() }
        until("the whole description") { sheet()!!.requireView().text(R.id.fullText).endsWith("Wipers replaced.") }
    }
}
