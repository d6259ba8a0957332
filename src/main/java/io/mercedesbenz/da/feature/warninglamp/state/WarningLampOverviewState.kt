/*
 * This is the overview screen state, which wraps the lamp collection in an Lce and starts from
 * Lce.Empty.
 */
package io.mercedesbenz.da.feature.warninglamp.state

import io.mercedesbenz.da.domain.state.Lce
import io.mercedesbenz.da.domain.warninglamp.WarningLamps

data class WarningLampOverviewState(val lamps: Lce<WarningLamps>) {
    companion object {
        val initial = WarningLampOverviewState(Lce.Empty)
    }
}
