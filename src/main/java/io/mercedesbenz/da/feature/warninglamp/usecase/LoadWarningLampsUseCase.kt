/*
 * Contract for loading the warning lamp overview state with no parameter.
 */
package io.mercedesbenz.da.feature.warninglamp.usecase

import io.mercedesbenz.da.common.UseCase
import io.mercedesbenz.da.feature.warninglamp.state.WarningLampOverviewState

interface LoadWarningLampsUseCase : UseCase<WarningLampOverviewState, Unit>
