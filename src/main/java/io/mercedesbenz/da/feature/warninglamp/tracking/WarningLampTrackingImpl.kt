/*
 * Reports a warning lamp tap to the injected Tracker as one Lamps_Clicked event, with the lamp's
 * title and icon URL as event parameters.
 */
package io.mercedesbenz.da.feature.warninglamp.tracking

import io.mercedesbenz.da.common.tracking.Tracker
import io.mercedesbenz.da.common.tracking.TrackingEvent
import io.mercedesbenz.da.domain.warninglamp.WarningLamp
import io.mercedesbenz.da.tracking.WarningLampTracking

import javax.inject.Inject

class WarningLampTrackingImpl @Inject constructor(
    private val tracker: Tracker
) : WarningLampTracking {

    /**
     * These are the keys of the event's parameter map; IDENTIFIER carries the lamp's iconUrl
     * value.
     */
    object Parameters {
        const val IDENTIFIER = "warning_identifier"
        const val TITLE = "title"
    }

    companion object Events {
        const val WARNINGLAMP_CLICKED = "Lamps_Clicked"
    }

    /**
     * A new event is built for every click, and nothing is batched or deduplicated here.
     */
    override fun trackWarningLampClicked(warningLamp: WarningLamp) {
        val event = TrackingEvent(
            WARNINGLAMP_CLICKED,
            mapOf(
                Parameters.TITLE to warningLamp.title,
                Parameters.IDENTIFIER to warningLamp.iconUrl.toString()
            )
        )

        tracker.trackEvent(event)
    }
}
