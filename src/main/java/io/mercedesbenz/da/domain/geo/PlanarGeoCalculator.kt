/*
 * Flat-earth approximation: degree coordinates become radian offsets scaled by earthRadius, both
 * for point distances and for circle bounding boxes.
 */
package io.mercedesbenz.da.domain.geo

import kotlin.math.cos
import kotlin.math.sqrt

class PlanarGeoCalculator : GeoCalculator {
    override fun calculateDistance(from: LatLonCoordinates, to: LatLonCoordinates): Distance {
        // East-west offset shrinks with cos of the mean latitude, so 1° of longitude at 60° counts
        // half as much as at the equator.
        val x = Math.toRadians(to.longitude - from.longitude) *
                cos(Math.toRadians((from.latitude + to.latitude) / 2))
        val y = Math.toRadians(to.latitude - from.latitude)
        return earthRadius * sqrt(x * x + y * y)
    }

    override fun convertCircleRegionToRectangular(circleRegion: CircleRegion): RectangularRegion {
        val deltaLatitude = Math.toDegrees(circleRegion.radius / earthRadius)
        // Longitude half-width grows as 1/cos(latitude): at 60° it is twice deltaLatitude.
        val deltaLongitude = deltaLatitude / cos(Math.toRadians(circleRegion.center.latitude))
        return RectangularRegion(
            LatLonCoordinates(
                circleRegion.center.latitude - deltaLatitude,
                circleRegion.center.longitude - deltaLongitude
            ),
            LatLonCoordinates(
                circleRegion.center.latitude + deltaLatitude,
                circleRegion.center.longitude + deltaLongitude
            )
        )
    }
}
