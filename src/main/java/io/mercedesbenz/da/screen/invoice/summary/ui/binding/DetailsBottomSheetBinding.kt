/*
 * Sets the details sheet's text and close-icon handler; the overload taking a no-argument callback
 * wraps it to drop the clicked View and delegates to the View overload.
 */
package io.mercedesbenz.da.screen.invoice.summary.ui.binding

import android.view.View
import io.mercedesbenz.da.screen.invoice.summary.databinding.BottomSheetInvoiceDetailsBinding

/**
 * Default handler, so close-icon taps do nothing.
 */
private val EMPTY_LISTENER: (View) -> Unit = { _ -> }

fun BottomSheetInvoiceDetailsBinding.bind(
    details: String,
    clickListener: () -> Unit = {},
) {
    bind(
        details = details,
        onCloseIconClickListener = { _ -> clickListener() },
    )
}

fun BottomSheetInvoiceDetailsBinding.bind(
    details: String,
    onCloseIconClickListener: (View) -> Unit = EMPTY_LISTENER,
) {
    fullText.text = details

    closeIcon.setOnClickListener {
        onCloseIconClickListener(it)
    }
}
