/*
 * Sends user session events to the injected Tracker, wrapping whatever name the caller passes in a
 * TrackingEvent. The Events companion provides the login and logout names.
 */
package com.ixtatia.da.tracking

import io.mercedesbenz.da.common.tracking.Tracker
import io.mercedesbenz.da.common.tracking.TrackingEvent
import io.mercedesbenz.da.tracking.UserSessionTracking
import javax.inject.Inject

class UserSessionTrackingImpl @Inject constructor(private val tracker: Tracker) : UserSessionTracking {

    override fun trackUserSession(eventName: String) {
        val event = TrackingEvent(eventName)
        tracker.trackEvent(event)
    }

    companion object Events {

        const val USER_LOGGED_IN = "User_LoggedIn"

        const val USER_LOGGED_OUT = "User_LoggedOut"
    }
}
