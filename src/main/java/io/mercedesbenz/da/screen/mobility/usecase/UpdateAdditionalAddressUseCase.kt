package io.mercedesbenz.da.screen.mobility.usecase

import io.mercedesbenz.da.common.UseCase
import io.mercedesbenz.da.domain.mobility.Address
import io.mercedesbenz.da.screen.mobility.state.MobilityState

/**
 * Stores an address entered by the user as the selected option's additional address and selects it.
 */
interface UpdateAdditionalAddressUseCase : UseCase<MobilityState, Address>
