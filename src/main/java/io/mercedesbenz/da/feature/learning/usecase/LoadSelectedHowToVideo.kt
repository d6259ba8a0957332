/*
 * Reads the selected how-to video from the shared repository and returns a state action that puts
 * it into the detail state.
 */
package io.mercedesbenz.da.feature.learning.usecase

import io.mercedesbenz.da.common.StateAction
import io.mercedesbenz.da.domain.howto.SelectedHowToVideoRepository
import io.mercedesbenz.da.feature.learning.state.HowToVideoDetailState
import javax.inject.Inject

class LoadSelectedHowToVideo @Inject constructor(
    private val repo: SelectedHowToVideoRepository
) : LoadSelectedHowToVideoUseCase {

    override suspend operator fun invoke(state: HowToVideoDetailState, parameter: Unit): StateAction<HowToVideoDetailState> {

        val video = repo.get()
        // The action runs on whatever state is current when it is applied, and a null from the
        // repository keeps the existing video instead of clearing it.
        return StateAction { currentState ->
            currentState.copy(video = video ?: currentState.video)
        }
    }
}
