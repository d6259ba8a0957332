/*
 * Holds a car's mileage and its unit as optional strings.
 */
package io.mercedesbenz.da.domain.car

/**
 * Represents car's mileage.
 *
 * @param mileage Car's mileage value.
 * @param mileageUnit Mileage unit, like "km".
 */
data class CarMileage(
    val mileage: String?,
    val mileageUnit: String?
) {

    /**
     * Gives an empty string when mileage is null or blank, so a unit alone is never shown; for
     * example "120" with a null unit gives "120".
     */
    override fun toString(): String {
        return ("${mileage ?: ""} ${mileageUnit ?: ""}")
            .trim()
            .takeIf { !mileage.isNullOrBlank() }
            .orEmpty()
    }
}
