/*
 * Contract for distance between points and for a circle's bounding rectangle.
 */
package io.mercedesbenz.da.domain.geo

interface GeoCalculator {
    fun calculateDistance(from: LatLonCoordinates, to: LatLonCoordinates): Distance
    fun convertCircleRegionToRectangular(circleRegion: CircleRegion): RectangularRegion
}
