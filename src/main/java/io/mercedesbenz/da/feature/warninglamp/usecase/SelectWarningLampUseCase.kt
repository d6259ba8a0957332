/*
 * Contract for storing the warning lamp the user picked on the overview.
 */
package io.mercedesbenz.da.feature.warninglamp.usecase

import io.mercedesbenz.da.common.UseCase
import io.mercedesbenz.da.domain.warninglamp.WarningLamp
import io.mercedesbenz.da.feature.warninglamp.state.WarningLampOverviewState

interface SelectWarningLampUseCase : UseCase<WarningLampOverviewState, WarningLamp>
