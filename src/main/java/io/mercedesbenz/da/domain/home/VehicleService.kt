/*
 * One vehicle service entry; numberOfDays and mileage may each be null.
 */
package io.mercedesbenz.da.domain.home

data class VehicleService(
    val type: VehicleServiceType,
    val severity: VehicleServiceSeverity,
    val numberOfDays: Int?,
    val mileage: Mileage?,
    val status: VehicleServiceStatus
)
