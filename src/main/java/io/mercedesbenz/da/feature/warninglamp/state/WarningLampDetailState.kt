/*
 * Holds the single warning lamp that the detail screen shows as immutable state, with an initial
 * value built only from empty fields.
 */
package io.mercedesbenz.da.feature.warninglamp.state

import io.mercedesbenz.da.domain.uri.Uri
import io.mercedesbenz.da.domain.warninglamp.WarningCauses
import io.mercedesbenz.da.domain.warninglamp.WarningLamp
import io.mercedesbenz.da.domain.warninglamp.WarningSolutions

data class WarningLampDetailState(val lamp: WarningLamp) {
    companion object {
        val initial = WarningLampDetailState(WarningLamp("", "", Uri.EMPTY, WarningCauses(listOf()), WarningSolutions(listOf()), listOf()))
    }
}
