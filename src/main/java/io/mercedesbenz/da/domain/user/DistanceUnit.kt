/*
 * Kilometers or miles, each with its short label, km or mi.
 */
package io.mercedesbenz.da.domain.user

enum class DistanceUnit(val shortForm: String) {
    KILOMETER("km"),
    MILE("mi")
}
