/*
 * Bounding box fixed by southwest and northeast corners, from which the other corners, side
 * lengths, center and circle radii are derived lazily, each once on first use. As a data class,
 * its equality uses only the two corners. fromCoordinates builds the box around a set of points.
 */
package io.mercedesbenz.da.domain.geo

/**
 * Spherical rectangle with sides being parallels and meridians.
 */
data class RectangularRegion(
    val southwest: LatLonCoordinates, // latitude <= northeast.latitude; may span 180th meridian
    val northeast: LatLonCoordinates, // latitude >= southwest.latitude; may span 180th meridian
) {
    val southLatitude: Double
    val northLatitude: Double
    val westLongitude: Double
    val eastLongitude: Double

    /**
     * Rejects a south corner lying north of the north corner; longitudes are not checked, so west
     * may exceed east.
     */
    init {
        require(northeast.latitude >= southwest.latitude) {
            "southern latitude exceeds northern latitude (${southwest.latitude} > ${northeast.latitude})"
        }

        southLatitude = southwest.latitude
        northLatitude = northeast.latitude
        westLongitude = southwest.longitude
        eastLongitude = northeast.longitude
    }

    val southeast by lazy { LatLonCoordinates(southLatitude, eastLongitude) }
    val northwest by lazy { LatLonCoordinates(northLatitude, westLongitude) }
    /**
     * Distance from the center to the southwest corner, used as the radius of the circle that
     * toCircleRegion returns.
     */
    val outerCircleRadius by lazy { center.distanceTo(southwest) }
    val innerCircleRadius by lazy { shorterSide / 2 }
    /**
     * Width measured along the southern parallel, from southwest to southeast.
     */
    private val latitudeSide by lazy { southwest.distanceTo(southeast) }
    /**
     * Height measured along the eastern meridian, from southeast to northeast.
     */
    private val longitudeSide by lazy { northeast.distanceTo(southeast) }
    val shorterSide by lazy { if (longitudeSide < latitudeSide) longitudeSide else latitudeSide }
    val longerSide by lazy { if (longitudeSide > latitudeSide) longitudeSide else latitudeSide }
    val center: LatLonCoordinates by lazy { computeCenter() }


    fun toCircleRegion(): CircleRegion = CircleRegion(center, outerCircleRadius)

    operator fun contains(other: RectangularRegion): Boolean {
        val east = unwrapLongitude(eastLongitude)
        val otherWest = unwrapLongitude(other.westLongitude)
        val otherEast = unwrapLongitude(other.eastLongitude)
        return southLatitude <= other.southLatitude && northLatitude >= other.northLatitude &&
            (eastLongitude - westLongitude >= 360.0 || (otherWest <= otherEast && otherEast <= east))
    }

    private fun unwrapLongitude(longitude: Double): Double =
        westLongitude + (longitude - westLongitude).mod(360.0)

    private fun computeCenter(): LatLonCoordinates {
        val centerLatitude = (southwest.latitude + northeast.latitude) / 2.0

        val eastern: Double
        val western: Double

        // West above east means the box crosses the 180th meridian; adding 360 to east lets the
        // average fall between them, e.g. west 170, east -170 gives (190 + 170) / 2 = 180.
        if (southwest.longitude <= northeast.longitude) {
            eastern = northeast.longitude
            western = southwest.longitude
        } else {
            eastern = northeast.longitude + 360.0
            western = southwest.longitude
        }

        val centerLongitude = (eastern + western) / 2.0

        return LatLonCoordinates(centerLatitude, centerLongitude)
    }

    companion object {
        fun fromCoordinates(coordinates: Iterable<LatLonCoordinates>): RectangularRegion {
            // Bounds start at opposite infinities so the first point sets all four; an empty input
            // leaves south +inf above north -inf, and the constructor's require throws.
            var minimumLatitude: Double = Double.POSITIVE_INFINITY
            var minimumLongitude: Double = Double.POSITIVE_INFINITY
            var maximumLatitude: Double = Double.NEGATIVE_INFINITY
            var maximumLongitude: Double = Double.NEGATIVE_INFINITY

            coordinates.forEach { point ->
                val latitude = point.latitude
                val longitude = point.longitude
                minimumLatitude = minOf(minimumLatitude, latitude)
                minimumLongitude = minOf(minimumLongitude, longitude)
                maximumLatitude = maxOf(maximumLatitude, latitude)
                maximumLongitude = maxOf(maximumLongitude, longitude)
            }

            return RectangularRegion(
                LatLonCoordinates(minimumLatitude, minimumLongitude),
                LatLonCoordinates(maximumLatitude, maximumLongitude)
            )
        }
    }
}
