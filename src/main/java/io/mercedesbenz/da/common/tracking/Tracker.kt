/*
 * Analytics interface that records events and the screen currently shown.
 */
package io.mercedesbenz.da.common.tracking

interface Tracker {
    fun trackEvent(event: TrackingEvent)
    fun setCurrentScreen(screenClass: Class<*>, screenName: String)
}
