/*
 * Turns dealership screen actions into TrackingEvent objects and hands each one to the injected
 * Tracker. Event names come from the Events constants and parameter keys from Parameters. Click,
 * call and navigation events go through the shared track helper, which attaches the dealership's
 * id and preferred flag. Locate-me events carry only the screen name, and the remaining events
 * carry no parameters.
 */
package io.mercedesbenz.da.screen.dealership.tracking

import io.mercedesbenz.da.common.tracking.Tracker
import io.mercedesbenz.da.common.tracking.TrackingEvent
import io.mercedesbenz.da.domain.dealership.Dealership
import io.mercedesbenz.da.tracking.DealershipTracking

import javax.inject.Inject

class DealershipTrackingImpl @Inject constructor(private val tracker: Tracker) : DealershipTracking {

    override fun trackPreferredDealershipClicked() {
        val event = TrackingEvent(PREFERRED_DEALERSHIP_CLICKED)
        tracker.trackEvent(event)
    }

    /**
     * The screen name is sent under the SCREEN_NAME key.
     */
    override fun trackLocateMeClicked(screenName: String) {
        val event = TrackingEvent(LOCATE_ME_CLICKED, mapOf(Parameters.SCREEN_NAME to screenName))
        tracker.trackEvent(event)
    }

    override fun trackDealershipClicked(dealership: Dealership, isPreferred: Boolean) {
        track(DEALERSHIP_CLICKED, dealership, isPreferred)
    }

    override fun trackCallClicked(dealership: Dealership, isPreferred: Boolean) {
        track(CALL_CLICKED, dealership, isPreferred)
    }

    override fun trackNavigationClicked(dealership: Dealership, isPreferred: Boolean) {
        track(NAVIGATION_CLICKED, dealership, isPreferred)
    }

    override fun trackDealershipLocatorClicked() {
        val event = TrackingEvent(DEALERSHIP_LOCATOR_CLICKED)
        tracker.trackEvent(event)
    }

    /**
     * For example, trackCallClicked(d, true) sends "Dealer_CallClicked" with dealership_identifier
     * set to d.id and is_preferred set to true.
     */
    private fun track(eventName: String, dealership: Dealership, isPreferred: Boolean) {
        val event = TrackingEvent(eventName, mapOf(
            Parameters.IDENTIFIER to dealership.id,
            Parameters.IS_PREFERRED to isPreferred
        ))
        tracker.trackEvent(event)
    }

    /**
     * These strings are the event names the tracker receives, so changing one changes what gets
     * reported.
     */
    companion object Events {
        const val DEALERSHIP_LOCATOR_CLICKED = "Dealer_DealerLocatorClicked"
        const val DEALERSHIP_CLICKED = "Dealer_DealerClicked"
        const val PREFERRED_DEALERSHIP_CLICKED = "Dealer_PreferredDealerClicked"
        const val CALL_CLICKED = "Dealer_CallClicked"
        const val LOCATE_ME_CLICKED = "Dealer_LocateMeClicked"
        const val NAVIGATION_CLICKED = "Dealer_NavigationClicked"
    }

    /**
     * These are the keys of the parameter maps attached to events.
     */
    object Parameters {
        const val IDENTIFIER = "dealership_identifier"
        const val IS_PREFERRED = "is_preferred"
        const val SCREEN_NAME = "screen_name"
    }
}
