/*
 * Sends events and screen views to Firebase Analytics only while the injected TrackingSettings
 * report tracking as enabled. The check runs on every call, so a change to the setting takes
 * effect immediately.
 */
package io.mercedesbenz.da.common.tracking

import android.app.Activity
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject

/**
 * [Tracker] which uses [FirebaseAnalytics] to track events.
 *
 * @property activity The activity in which current events occur.
 * @property firebaseAnalytics The remembered [FirebaseAnalytics] instance that is used to
 *   communicate with Firebase.
 * @property settings The user's tracking settings.
 */
class FirebaseTracker @Inject constructor(
    private val activity: Activity,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val settings: TrackingSettings
) : Tracker {

    override fun trackEvent(event: TrackingEvent) {
        if (settings.isTrackingEnabled) {
            // Turns the parameter map into key-value pairs for bundleOf; an empty map gives an
            // empty Bundle.
            val bundle = bundleOf(*event.parameters.toList().toTypedArray())
            firebaseAnalytics.logEvent(event.name, bundle)
        }
    }

    override fun setCurrentScreen(screenClass: Class<*>, screenName: String) {
        if (settings.isTrackingEnabled) {
            // The screen class is reported by its fully qualified name.
            firebaseAnalytics.setCurrentScreen(activity, screenName, screenClass.name)
        }
    }
}
