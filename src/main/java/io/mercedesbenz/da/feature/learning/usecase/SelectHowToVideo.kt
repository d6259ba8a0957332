/*
 * Records a video chosen from the overview: it stores the video in the selected-video repository,
 * which LoadSelectedHowToVideo later reads back, and reports the click to learning tracking.
 */
package io.mercedesbenz.da.feature.learning.usecase

import io.mercedesbenz.da.common.StateAction
import io.mercedesbenz.da.domain.howto.HowToVideo
import io.mercedesbenz.da.domain.howto.SelectedHowToVideoRepository
import io.mercedesbenz.da.feature.learning.state.HowToVideoOverviewState
import io.mercedesbenz.da.tracking.LearnTracking
import javax.inject.Inject

class SelectHowToVideo @Inject constructor(
    private val repo: SelectedHowToVideoRepository,
    private val tracking: LearnTracking
) : SelectHowToVideoUseCase {

    override suspend fun invoke(state: HowToVideoOverviewState, parameter: HowToVideo): StateAction<HowToVideoOverviewState> {
        repo.put(parameter)
        tracking.trackVideoClicked(parameter)
        // This is an identity action, so selecting a video leaves the overview state as it was.
        return StateAction { it }
    }
}
