/*
 * Contract for storing the how-to video the user picked on the overview.
 */
package io.mercedesbenz.da.feature.learning.usecase

import io.mercedesbenz.da.common.UseCase
import io.mercedesbenz.da.domain.howto.HowToVideo
import io.mercedesbenz.da.feature.learning.state.HowToVideoOverviewState

interface SelectHowToVideoUseCase : UseCase<HowToVideoOverviewState, HowToVideo>
