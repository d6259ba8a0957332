/*
 * Pairs an integer distance with its unit, kept as free text.
 */
package io.mercedesbenz.da.domain.home

data class Mileage (
    val distance: Int,
    val distanceUnit: String
)
