package io.mercedesbenz.da.screen.mobility.usecase

import io.mercedesbenz.da.common.UseCase
import io.mercedesbenz.da.screen.mobility.state.MobilityState

/**
 * Puts the chosen mobility option into the ongoing booking.
 */
interface SubmitMobilityOptionUseCase : UseCase<MobilityState, Unit>
