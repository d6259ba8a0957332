/*
 * User-location states without coordinates: a failure with its exception, or missing
 * authorization.
 */
package io.mercedesbenz.da.common.location

sealed class LocationNotAvailable : UserLocation() {
    data class LocationFailed(val reason: Exception) : LocationNotAvailable()
    object LocationNotAuthorized : LocationNotAvailable()
}
