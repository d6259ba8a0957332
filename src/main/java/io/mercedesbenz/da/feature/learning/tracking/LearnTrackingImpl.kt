/*
 * Turns a clicked how-to video into a named tracking event that carries the video's title and
 * category, then hands it to the injected Tracker. The public click method only picks the event
 * name, and the private helper builds the parameter map and sends it.
 */
package io.mercedesbenz.da.feature.learning.tracking

import io.mercedesbenz.da.common.tracking.Tracker
import io.mercedesbenz.da.common.tracking.TrackingEvent
import io.mercedesbenz.da.domain.howto.HowToVideo
import io.mercedesbenz.da.tracking.LearnTracking
import javax.inject.Inject

/**
 * Tracking event implementation for Learn feature
 */
class LearnTrackingImpl @Inject constructor(private val tracker: Tracker): LearnTracking {

    override fun trackVideoClicked(howToVideo: HowToVideo) {
        track(Events.VIDEO_CLICKED, howToVideo)
    }

    /**
     * Every event from this class carries the same two parameters, keyed by the Parameters
     * constants.
     */
    private fun track(eventName: String, howToVideo: HowToVideo) {

        val event = TrackingEvent(
            eventName,
            parameters = mapOf(
                Parameters.TITLE to howToVideo.title,
                Parameters.CATEGORY to howToVideo.category.title
            )
        )

        tracker.trackEvent(event)
    }

    companion object Events {
        const val VIDEO_CLICKED = "Learn_VideoClicked"
    }

    object Parameters {
        const val TITLE = "title"
        const val CATEGORY = "category"
    }
}
