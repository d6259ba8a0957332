/*
 * Fills the dealership card with the formatted name and address, and shows a call button only for
 * dealerships that have a phone number.
 */
package io.mercedesbenz.da.feature.offerdetails.ui.binding

import androidx.core.view.isVisible

import io.mercedesbenz.da.domain.dealership.Dealership
import io.mercedesbenz.da.domain.dealership.formatFullNameAndAddress
import io.mercedesbenz.da.feature.offerdetails.databinding.OfferDetailsDealershipCardBinding

@Suppress("NOTHING_TO_INLINE")
inline fun OfferDetailsDealershipCardBinding.bind(
    dealership: Dealership,
    crossinline callClickListener: (Dealership) -> Unit
) {
    dealershipNameAndAddress.text = dealership.formatFullNameAndAddress()

    call.isVisible = dealership.phoneNumber.isNotEmpty()

    // No listener is set when the number is empty; a click passes the whole dealership to
    // callClickListener.
    if (call.isVisible) {
        call.setOnClickListener {
            callClickListener(dealership)
        }
    }
}
