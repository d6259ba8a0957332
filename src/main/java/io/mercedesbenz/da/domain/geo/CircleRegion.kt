/*
 * Circle given by a center and a non-negative radius, with containment tests and conversion to a
 * bounding rectangle via PlanarGeoCalculator.
 */
package io.mercedesbenz.da.domain.geo

data class CircleRegion(val center: LatLonCoordinates, val radius: Distance) {

    init {
        require(radius.meters >= 0) { "Region radius should be non-negative" }
    }

    /**
     * Fits wholly inside: radius 10 km, other 3 km, centers 5 km apart gives 5 <= 7, so true.
     */
    operator fun contains(other: CircleRegion): Boolean =
        radius >= other.radius && center.distanceTo(other.center) <= radius - other.radius

    fun toRectangularRegion(): RectangularRegion =
        geoCalculator.convertCircleRegionToRectangular(this)

    companion object {
        val geoCalculator = PlanarGeoCalculator()

        val EMPTY: CircleRegion = CircleRegion(LatLonCoordinates(0.0, 0.0), radius = Distance(0.0))
    }
}
