/*
 * Latitude and longitude in degrees; distances go through one shared PlanarGeoCalculator.
 */
package io.mercedesbenz.da.domain.geo

data class LatLonCoordinates(
    val latitude: Double,
    val longitude: Double,
) {
    fun distanceTo(other: LatLonCoordinates): Distance = geoCalculator.calculateDistance(this, other)

    companion object {
        private val geoCalculator = PlanarGeoCalculator()
    }
}
