/*
 * Turns a tapped mobility option into a state action that runs MobilityState.toggle with that
 * option on the state the action is applied to.
 */
package io.mercedesbenz.da.screen.mobility.usecase

import io.mercedesbenz.da.common.StateAction
import io.mercedesbenz.da.domain.mobility.MobilityOption
import io.mercedesbenz.da.screen.mobility.state.MobilityState

class ToggleMobilityOptionImpl : ToggleMobilityOptionUseCase {

    override suspend fun invoke(state: MobilityState, parameter: MobilityOption) =
        StateAction<MobilityState> { toggle(parameter) }
}
