/*
 * Holds the invoice summary screen's state: dealership and payment each carry their own Lce, so
 * each has its own status.
 */
package io.mercedesbenz.da.screen.invoice.summary.state

import io.mercedesbenz.da.domain.dealership.Dealership
import io.mercedesbenz.da.domain.home.Payment
import io.mercedesbenz.da.domain.state.Lce

data class InvoiceSummaryState(
        val dealership: Lce<Dealership>,
        val payment: Lce<Payment>
) {
    companion object {
        /**
         * Starting state, with both fields Empty.
         */
        fun initial(): InvoiceSummaryState {
            return InvoiceSummaryState(
                    dealership = Lce.Empty,
                    payment = Lce.Empty
            )
        }
    }
}
