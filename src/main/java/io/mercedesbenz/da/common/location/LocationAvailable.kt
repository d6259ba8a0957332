/*
 * User-location states that carry coordinates, telling an updated fix from a loaded one through
 * the shared abstract coordinates property.
 */
package io.mercedesbenz.da.common.location

import io.mercedesbenz.da.domain.geo.LatLonCoordinates

sealed class LocationAvailable : UserLocation() {
    data class LocationUpdated(override val coordinates: LatLonCoordinates) : LocationAvailable()
    data class LocationLoaded(override val coordinates: LatLonCoordinates) : LocationAvailable()
    abstract val coordinates: LatLonCoordinates
}
