/*
 * Maps lowercase status strings to service statuses, with no fallback value.
 */
package io.mercedesbenz.da.domain.home

enum class VehicleServiceStatus {
    ACTIVE,
    DUE_SOON,
    EXPIRED,
    UNAVAILABLE;

    companion object {
        /**
         * Matching is exact and case-sensitive; unknown text such as "Active" throws
         * IllegalArgumentException, so callers must handle it.
         */
        fun from(status: String): VehicleServiceStatus {
            return when (status) {
                "active" -> ACTIVE
                "due_soon" -> DUE_SOON
                "expired" -> EXPIRED
                "unavailable" -> UNAVAILABLE
                else -> throw IllegalArgumentException("Unexpected value for VehicleServiceStatus")
            }
        }
    }
}
