package io.mercedesbenz.da.screen.mobility.usecase

import io.mercedesbenz.da.common.UseCase
import io.mercedesbenz.da.screen.mobility.state.MobilityState

/**
 * Contract to load [MobilityOption]s and store the result in a [MobilityState]
 */
interface LoadMobilityOptionsUseCase : UseCase<MobilityState, Unit>
