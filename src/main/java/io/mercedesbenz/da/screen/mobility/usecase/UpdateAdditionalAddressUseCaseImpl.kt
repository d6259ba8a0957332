/*
 * Builds a state action that first stores the given address as the additional address, then
 * selects that same address on the resulting state.
 */
package io.mercedesbenz.da.screen.mobility.usecase

import io.mercedesbenz.da.common.StateAction
import io.mercedesbenz.da.domain.mobility.Address
import io.mercedesbenz.da.screen.mobility.state.MobilityState

class UpdateAdditionalAddressUseCaseImpl : UpdateAdditionalAddressUseCase {

    override suspend operator fun invoke(state: MobilityState, parameter: Address): StateAction<MobilityState> =
        StateAction { updateAdditionalAddress(parameter).selectAddress(parameter) }
}
