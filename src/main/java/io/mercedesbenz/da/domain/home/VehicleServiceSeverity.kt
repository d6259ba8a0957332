/*
 * Maps lowercase severity strings to severity values.
 */
package io.mercedesbenz.da.domain.home

enum class VehicleServiceSeverity {
    HIDDEN,
    INFO,
    WARNING,
    UNAUTHORIZED,
    NONE;

    companion object {
        /**
         * Matching is exact and case-sensitive, so "Warning" or any unlisted string yields NONE
         * instead of throwing.
         */
        fun from(severity: String): VehicleServiceSeverity {
            return when (severity) {
                "hidden" -> HIDDEN
                "info" -> INFO
                "warning" -> WARNING
                "unauthorized" -> UNAUTHORIZED
                else -> NONE
            }
        }
    }
}
