/*
 * Shows the text passed in the detailsText fragment argument in a bottom sheet whose close icon
 * dismisses it; the argument has to be set before the fragment is shown.
 */
package io.mercedesbenz.da.screen.invoice.summary.ui

import android.os.Bundle
import android.view.View
import io.mercedesbenz.da.common.fragment.EnhancedBottomSheetDialogFragment
import io.mercedesbenz.da.common.fragment.fragmentArgument
import io.mercedesbenz.da.common.view.binding.viewBinding
import io.mercedesbenz.da.screen.invoice.summary.R
import io.mercedesbenz.da.screen.invoice.summary.databinding.BottomSheetInvoiceDetailsBinding
import io.mercedesbenz.da.screen.invoice.summary.ui.binding.bind

internal class ViewMoreBottomSheetFragment :
    EnhancedBottomSheetDialogFragment(R.layout.bottom_sheet_invoice_details) {

    private val binding by viewBinding(BottomSheetInvoiceDetailsBinding::bind)

    var detailsText: String? by fragmentArgument()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val details = detailsText
        // With no text there is nothing to display, so the sheet closes itself rather than showing
        // an empty body.
        if (details == null) {
            dismiss()
        } else {
            binding.bind(details = details, clickListener = ::dismiss)
        }
    }
}
