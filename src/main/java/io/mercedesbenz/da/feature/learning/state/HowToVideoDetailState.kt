/*
 * Holds the video shown on the detail screen. Until a real video is set, it holds a placeholder
 * with empty strings, and empty URIs.
 */
package io.mercedesbenz.da.feature.learning.state

import io.mercedesbenz.da.domain.howto.HowToVideo
import io.mercedesbenz.da.domain.howto.HowToVideoCategory
import io.mercedesbenz.da.domain.howto.VideoIdentifier
import io.mercedesbenz.da.domain.uri.Uri

data class HowToVideoDetailState(val video: HowToVideo) {

    companion object {
        /**
         * A single shared instance, created when the companion object is first loaded.
         */
        val initial = HowToVideoDetailState(
            HowToVideo(
                VideoIdentifier(""),
                "",
                "",
                Uri.EMPTY,
                Uri.EMPTY,
                HowToVideoCategory("")
            )
        )
    }
}
