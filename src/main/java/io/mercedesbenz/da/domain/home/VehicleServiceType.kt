/*
 * Converts service kind strings, written lowercase without separators, into service types.
 */
package io.mercedesbenz.da.domain.home

enum class VehicleServiceType {
    CUSTOMER_ALERT,
    NEXT_INSPECTION,
    NEXT_SERVICE,
    WARRANTY_STATUS,
    MOBILO_STATUS,
    SERVICE_CARE_PLAN,
    SERVICE_CONTRACT_STATUS,
    /**
     * Result for every unrecognised kind.
     */
    NONE;

    companion object {
        /**
         * Matching is exact and case-sensitive: "nextservice" gives NEXT_SERVICE, while
         * "next_service" or "NextService" gives NONE; unlike VehicleServiceStatus.from, this never
         * throws.
         */
        fun from(kind: String): VehicleServiceType {
            return when (kind) {
                "customeralert" -> CUSTOMER_ALERT
                "nextinspection" -> NEXT_INSPECTION
                "mobilostatus" -> MOBILO_STATUS
                "warrantystatus" -> WARRANTY_STATUS
                "servicecareplan" -> SERVICE_CARE_PLAN
                "nextservice" -> NEXT_SERVICE
                "servicecontractstatus" -> SERVICE_CONTRACT_STATUS
                else -> NONE
            }
        }
    }
}
