/*
 * Reads the warning lamp that the overview stored and puts it into the detail state.
 */
package io.mercedesbenz.da.feature.warninglamp.usecase

import io.mercedesbenz.da.common.StateAction
import io.mercedesbenz.da.domain.warninglamp.SelectedWarningLampRepository
import io.mercedesbenz.da.feature.warninglamp.state.WarningLampDetailState
import javax.inject.Inject

class LoadSelectedWarningLamp @Inject constructor(
    private val repo: SelectedWarningLampRepository
) : LoadSelectedWarningLampUseCase {

    override suspend fun invoke(state: WarningLampDetailState, parameter: Unit): StateAction<WarningLampDetailState> {
        val selected = repo.get()
        // Without a stored lamp the current one stays.
        return StateAction { copy(lamp = selected ?: lamp) }
    }
}
