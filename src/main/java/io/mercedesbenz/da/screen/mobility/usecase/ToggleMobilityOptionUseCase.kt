package io.mercedesbenz.da.screen.mobility.usecase

import io.mercedesbenz.da.common.UseCase
import io.mercedesbenz.da.domain.mobility.MobilityOption
import io.mercedesbenz.da.screen.mobility.state.MobilityState

/**
 * Selects the given [MobilityOption], or clears the selection when it is already selected.
 */
interface ToggleMobilityOptionUseCase : UseCase<MobilityState, MobilityOption>
