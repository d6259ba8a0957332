package io.mercedesbenz.da.screen.invoice.summary.ui

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import io.mercedesbenz.da.common.time.LocalizedAppDateTimeFormatter
import io.mercedesbenz.da.domain.home.PaymentInvoice
import io.mercedesbenz.da.domain.home.PaymentStatus
import io.mercedesbenz.da.screen.invoice.summary.databinding.InvoiceSummaryCardBinding
import io.mercedesbenz.da.screen.invoice.summary.ui.binding.bind
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.LocalDateTime
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class InvoiceSummaryCardTest {

    private fun shownCard(description: String): Pair<InvoiceSummaryCardBinding, MutableList<String>> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val card = InvoiceSummaryCardBinding.inflate(activity.layoutInflater, activity.findViewById<FrameLayout>(android.R.id.content), true)
        val opened = mutableListOf<String>()
        val invoice = PaymentInvoice("1", "RE-4711", LocalDateTime.of(2026, 3, 2, 10, 0), 249.9, "EUR", "d1", "invoice.pdf", description)
        card.bind(PaymentStatus.OPEN, invoice, LocalizedAppDateTimeFormatter(Locale.GERMANY)) { opened += it }
        shadowOf(Looper.getMainLooper()).idle()
        return card to opened
    }

    @Test
    fun viewMoreShowsOnlyForADescriptionLongerThanTwoLinesAndOpensIt() {
        val long = "Oil change, brake fluid, cabin filter, tyre rotation and the 40,000 km inspection. ".repeat(6)
        val (longCard, opened) = shownCard(long)
        val (shortCard, _) = shownCard("Oil change")

        longCard.viewMoreButton.performClick()

        assertEquals(View.VISIBLE, longCard.viewMoreButton.visibility)
        assertEquals(View.GONE, shortCard.viewMoreButton.visibility)
        assertEquals(listOf(long), opened)
        assertEquals("Payment pending", longCard.invoiceStatus.invoiceStatusText.text.toString())
    }
}
