/*
 * Length stored in meters as an inline value class, with unit conversions and arithmetic whose
 * results stay Distance, except the ratio of two distances.
 */
package io.mercedesbenz.da.domain.geo

@JvmInline
value class Distance(
    val meters: Double,
) : Comparable<Distance> {
    // convert to defined units
    val kilometers get() = meters * 0.001
    val miles get() = meters * 0.0006213711922373339
    val usMiles get() = meters * (3937.0 / 6336000.0)

    // compare and combine distances
    override fun compareTo(other: Distance) = meters.compareTo(other.meters)
    operator fun minus(other: Distance) = Distance(meters - other.meters)
    operator fun plus(other: Distance) = Distance(meters + other.meters)
    operator fun times(multiplier: Int) = Distance(meters * multiplier)
    operator fun times(multiplier: Double) = Distance(meters * multiplier)
    operator fun div(divisor: Int) = Distance(meters / divisor)
    operator fun div(divisor: Double) = Distance(meters / divisor)
    /**
     * Unitless ratio, e.g. 3000 m / 1500 m = 2.0; a zero divisor follows Double rules and gives
     * Infinity or NaN.
     */
    operator fun div(other: Distance): Double = meters / other.meters
}
