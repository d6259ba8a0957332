/*
 * Contract for loading the selected warning lamp into the detail state, with no parameter.
 */
package io.mercedesbenz.da.feature.warninglamp.usecase

import io.mercedesbenz.da.common.UseCase
import io.mercedesbenz.da.feature.warninglamp.state.WarningLampDetailState

interface LoadSelectedWarningLampUseCase : UseCase<WarningLampDetailState, Unit>
