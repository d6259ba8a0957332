package io.mercedesbenz.da.screen.mobility.usecase

import io.mercedesbenz.da.common.UseCase
import io.mercedesbenz.da.domain.mobility.Address
import io.mercedesbenz.da.screen.mobility.state.MobilityState

/**
 * Picks one of the selected option's addresses (the user's or the additional one).
 */
interface SelectAddressUseCase : UseCase<MobilityState, Address>
