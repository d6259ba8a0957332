/*
 * Fills a dealership card with the dealership's formatted name and address, and makes its call
 * button hand that same dealership back to the caller.
 */
package io.mercedesbenz.da.screen.invoice.summary.ui.binding

import io.mercedesbenz.da.domain.dealership.Dealership
import io.mercedesbenz.da.domain.dealership.formatFullNameAndAddress
import io.mercedesbenz.da.screen.invoice.summary.databinding.DealershipCardBinding

fun DealershipCardBinding.bind(
    dealership: Dealership,
    callButtonClickListener: (Dealership) -> Unit
) {
    dealershipNameAndAddress.text = dealership.formatFullNameAndAddress()

    callButton.setOnClickListener {
        callButtonClickListener(dealership)
    }
}
