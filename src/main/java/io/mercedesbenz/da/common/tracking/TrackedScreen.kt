/*
 * Gives trackable screens a default name taken from their runtime class's simple name.
 */
package io.mercedesbenz.da.common.tracking

/** Interface which should be implemented by all views which are trackable by [FirebaseAnalytics]. */
interface TrackedScreen {

    val trackedScreenName get() = javaClass.simpleName
}
