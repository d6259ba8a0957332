/*
 * Overview screen state whose video list starts as Lce.Empty. initial() builds a new instance on
 * each call.
 */
package io.mercedesbenz.da.feature.learning.state

import io.mercedesbenz.da.domain.howto.HowToVideos
import io.mercedesbenz.da.domain.state.Lce

data class HowToVideoOverviewState(
    val videos: Lce<HowToVideos> = Lce.Empty
) {
    companion object {
        fun initial() = HowToVideoOverviewState()
    }
}
