/*
 * Screen state for the dealership overview: the dealership, plus an optional damage-report URI and
 * car model.
 */
package io.mercedesbenz.da.feature.dealership.state

import io.mercedesbenz.da.domain.dealership.Dealership
import io.mercedesbenz.da.domain.state.Lce
import io.mercedesbenz.da.domain.uri.Uri

data class DealershipOverviewState(
    val dealership: Lce<Dealership> = Lce.Empty,
    val damageReportUri: Uri? = null,
    val carModel: String? = null
) {
    companion object {
        /**
         * Uses every default: an Empty dealership, with no URI and no car model.
         */
        val initial = DealershipOverviewState()
    }
}
