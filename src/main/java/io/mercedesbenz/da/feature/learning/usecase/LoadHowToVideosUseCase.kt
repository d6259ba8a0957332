/*
 * Declares the use case contract that loads the how-to video overview state and takes no
 * parameter.
 */
package io.mercedesbenz.da.feature.learning.usecase

import io.mercedesbenz.da.common.UseCase
import io.mercedesbenz.da.feature.learning.state.HowToVideoOverviewState

interface LoadHowToVideosUseCase :
    UseCase<HowToVideoOverviewState, Unit>
