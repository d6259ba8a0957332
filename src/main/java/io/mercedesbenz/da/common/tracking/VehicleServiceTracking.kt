/*
 * Maps a vehicle service's status and type to the lowercase strings used as tracking values.
 */
package io.mercedesbenz.da.common.tracking

import io.mercedesbenz.da.domain.home.VehicleService
import io.mercedesbenz.da.domain.home.VehicleServiceStatus
import io.mercedesbenz.da.domain.home.VehicleServiceType

/** Returns the string representation of a [VehicleServiceStatus] */
fun VehicleService.getStatus() = when (status) {
    // With no else branch, this when must cover every status, so a new status fails compilation
    // until it gets a string.
    VehicleServiceStatus.ACTIVE -> "active"
    VehicleServiceStatus.DUE_SOON -> "due_soon"
    VehicleServiceStatus.EXPIRED -> "expired"
    VehicleServiceStatus.UNAVAILABLE -> "unavailable"
}

/** Returns the string representation of a [VehicleServiceType] */
fun VehicleService.getType() = when (type) {
    // Unlike getStatus, this has an else branch, so any type not listed here, including one added
    // later, is reported as "none".
    VehicleServiceType.CUSTOMER_ALERT -> "customeralert"
    VehicleServiceType.NEXT_INSPECTION -> "nextinspection"
    VehicleServiceType.NEXT_SERVICE -> "nextservice"
    VehicleServiceType.WARRANTY_STATUS -> "warrantystatus"
    VehicleServiceType.MOBILO_STATUS -> "mobilostatus"
    VehicleServiceType.SERVICE_CARE_PLAN -> "servicecareplan"
    VehicleServiceType.SERVICE_CONTRACT_STATUS -> "servicecontractstatus"
    else -> "none"
}
