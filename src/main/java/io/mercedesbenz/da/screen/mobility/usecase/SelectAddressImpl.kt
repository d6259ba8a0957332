/*
 * Applies an address choice to the mobility screen: the returned action calls
 * MobilityState.selectAddress with the given address on the state it is applied to.
 */
package io.mercedesbenz.da.screen.mobility.usecase

import io.mercedesbenz.da.common.StateAction
import io.mercedesbenz.da.domain.mobility.Address
import io.mercedesbenz.da.screen.mobility.state.MobilityState

class SelectAddressImpl : SelectAddressUseCase {

    override suspend fun invoke(state: MobilityState, parameter: Address) =
        StateAction<MobilityState> { selectAddress(parameter) }
}
