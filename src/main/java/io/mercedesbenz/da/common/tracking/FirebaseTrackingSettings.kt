/*
 * Holds the tracking switch, which starts enabled, and pushes every assignment to Firebase
 * Analytics collection.
 */
package io.mercedesbenz.da.common.tracking

import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject
import kotlin.properties.Delegates

/**
 * [TrackingSettings] which are applied to [FirebaseAnalytics].
 *
 * @property firebaseAnalytics The remembered [FirebaseAnalytics] instance that is used to track
 * these settings.
 */
class FirebaseTrackingSettings @Inject constructor(
    private val firebaseAnalytics: FirebaseAnalytics
) : TrackingSettings {

    /**
     * The observer runs on each assignment, even an unchanged one; the initial true is never
     * pushed by this class.
     */
    override var isTrackingEnabled: Boolean by Delegates.observable(true) { _, _, enabled ->
        firebaseAnalytics.setAnalyticsCollectionEnabled(enabled)
    }
}
