/*
 * Identifies the seller by a plain company id and a typed dealership id.
 */
package io.mercedesbenz.da.domain.home

import io.mercedesbenz.da.domain.dealership.DealershipId

data class PaymentSeller(
        val companyId: String,
        val dealershipId: DealershipId
)
