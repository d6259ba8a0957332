/*
 * Forwards each tracking call to every tracker in the set, in the set's iteration order; an empty
 * set makes both calls do nothing.
 */
package io.mercedesbenz.da.common.tracking

/**
 * [Tracker] which just delegates received events to a set of other trackers.
 *
 * @property trackers The set of trackers to notify of events.
 */
class DelegatedTracker(private val trackers: Set<Tracker>) : Tracker {

    override fun trackEvent(event: TrackingEvent) = trackers.forEach { it.trackEvent(event) }

    override fun setCurrentScreen(screenClass: Class<*>, screenName: String) =
        trackers.forEach { it.setCurrentScreen(screenClass, screenName) }
}
