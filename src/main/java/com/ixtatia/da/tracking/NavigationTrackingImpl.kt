/*
 * Reports bottom-navigation screen selections to the injected Tracker. Each method wraps one fixed
 * event name from the Events companion in a TrackingEvent and sends it at once.
 */
package com.ixtatia.da.tracking

import io.mercedesbenz.da.common.tracking.Tracker
import io.mercedesbenz.da.common.tracking.TrackingEvent
import io.mercedesbenz.da.tracking.NavigationTracking
import javax.inject.Inject

class NavigationTrackingImpl @Inject constructor(private val tracker: Tracker) : NavigationTracking {

    override fun trackHomeScreenSelected() {
        val event = TrackingEvent(Events.HOME_SCREEN_SELECTED)
        tracker.trackEvent(event)
    }

    override fun trackLearnScreenSelected() {
        val event = TrackingEvent(Events.LEARN_SCREEN_SELECTED)
        tracker.trackEvent(event)
    }

    override fun trackDealershipScreenSelected() {
        val event = TrackingEvent(Events.DEALERSHIP_SCREEN_SELECTED)
        tracker.trackEvent(event)
    }

    /**
     * These strings are what the Tracker receives, so editing one renames that event in the
     * reported data.
     */
    companion object Events {

        const val HOME_SCREEN_SELECTED = "Home_HomeScreenSelected"

        const val LEARN_SCREEN_SELECTED = "Learn_Selected"

        const val DEALERSHIP_SCREEN_SELECTED = "Dealer_DealerScreenSelected"
    }
}
