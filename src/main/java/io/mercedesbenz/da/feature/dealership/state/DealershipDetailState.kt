/*
 * Screen state for a dealership detail view, holding one Lce dealership value.
 */
package io.mercedesbenz.da.feature.dealership.state

import io.mercedesbenz.da.domain.dealership.Dealership
import io.mercedesbenz.da.domain.state.Lce

data class DealershipDetailState(val dealership: Lce<Dealership>) {
    companion object {
        /**
         * Starts in Loading.
         */
        val initial = DealershipDetailState(Lce.Loading)
    }
}
