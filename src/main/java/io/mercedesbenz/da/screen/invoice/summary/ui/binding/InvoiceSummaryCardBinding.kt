/*
 * Fills an invoice summary card with the status, number, formatted date, description and amount
 * with currency, and offers a View more button that passes the full description to the caller's
 * listener.
 */
package io.mercedesbenz.da.screen.invoice.summary.ui.binding

import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import io.mercedesbenz.da.common.time.AppDateTimeFormatter
import io.mercedesbenz.da.domain.home.PaymentInvoice
import io.mercedesbenz.da.domain.home.PaymentStatus
import io.mercedesbenz.da.screen.invoice.summary.R
import io.mercedesbenz.da.screen.invoice.summary.databinding.InvoiceSummaryCardBinding

const val INVOICE_DESCRIPTION_MAX_LINES = 2

fun InvoiceSummaryCardBinding.bind(
    paymentStatus: PaymentStatus,
    invoice: PaymentInvoice,
    dateTimeFormatter: AppDateTimeFormatter,
    viewMoreButtonClickListener: (String) -> Unit
) {
    invoiceStatus.bind(paymentStatus)

    invoiceNumber.text = invoice.invoiceNumber
    invoiceDate.text = dateTimeFormatter.formatDate(invoice.date)
    invoiceDescription.text = invoice.description
    totalAmount.text = root.resources.getString(
        R.string.payment__invoice_details__final_amount__format,
        invoice.amount,
        invoice.currency,
    )
    // The button appears only when the description runs past two lines; for example, three lines
    // shows it and two lines hides it. The line count is known once the description is laid out.
    invoiceDescription.doOnLayout {
        viewMoreButton.isVisible = invoiceDescription.lineCount > INVOICE_DESCRIPTION_MAX_LINES
    }
    viewMoreButton.setOnClickListener {
        viewMoreButtonClickListener(invoice.description)
    }
}
