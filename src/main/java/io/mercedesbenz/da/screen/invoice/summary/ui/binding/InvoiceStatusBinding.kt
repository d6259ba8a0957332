/*
 * Shows a payment status as a label, with one colour applied to both the label text and the tint
 * of the status indicator.
 */
package io.mercedesbenz.da.screen.invoice.summary.ui.binding

import android.content.res.ColorStateList
import io.mercedesbenz.da.domain.home.PaymentStatus
import io.mercedesbenz.da.screen.invoice.summary.R
import io.mercedesbenz.da.screen.invoice.summary.databinding.InvoiceStatusBinding

fun InvoiceStatusBinding.bind(status: PaymentStatus) {
    // Picks a colour resource and a string resource for each status; OPEN is shown with the
    // pending colour and text.
    val (statusTextColor, statusText) = when (status) {
        PaymentStatus.OPEN -> R.color.invoice_status_pending to R.string.payment__invoice_details__status__pending
        PaymentStatus.ABORTED,
        PaymentStatus.PAID,
        PaymentStatus.PAUSED,
        PaymentStatus.CANCELLED -> TODO("Displaying payment status $status hasn't been implemented yet")
    }

    // A null theme resolves the colour from resources alone, without theme attributes.
    val textColor = root.resources.getColor(statusTextColor, null)
    val textUcStatus = root.resources.getText(statusText)

    invoiceStatusText.text = textUcStatus
    invoiceStatusText.setTextColor(textColor)
    // Tinting with the same resolved colour keeps the indicator matching the text.
    statusIndicator.imageTintList = ColorStateList.valueOf(textColor)
}
