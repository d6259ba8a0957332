/*
 * Turns a vehicle service's status into display text and a color. The text depends on both the
 * service type and the status and is looked up in a table keyed by that pair. The color depends on
 * the status alone and is chosen by a when over every status value.
 */
package io.mercedesbenz.da.screen.home.ui

import android.content.Context
import androidx.core.content.ContextCompat
import io.mercedesbenz.da.domain.home.ServiceType
import io.mercedesbenz.da.domain.home.ServiceType.TYPE_GENERAL_INSPECTION
import io.mercedesbenz.da.domain.home.ServiceType.TYPE_MOBILO
import io.mercedesbenz.da.domain.home.ServiceType.TYPE_SERVICE
import io.mercedesbenz.da.domain.home.ServiceType.TYPE_WARRANTY
import io.mercedesbenz.da.domain.home.VehicleService
import io.mercedesbenz.da.domain.home.VehicleServiceStatus
import io.mercedesbenz.da.screen.home.R

/**
 * Each entry chains `to` twice, and `to` groups from the left, so TYPE_WARRANTY to DUE_SOON to res
 * becomes a Pair key of type and status mapped to res. Four types times four statuses give sixteen
 * entries.
 */
val serviceStatusStrings = mapOf(
    TYPE_SERVICE to VehicleServiceStatus.ACTIVE to R.string.vsd__next_service__status__active,
    TYPE_SERVICE to VehicleServiceStatus.DUE_SOON to R.string.vsd__next_service__status__due_soon,
    TYPE_SERVICE to VehicleServiceStatus.EXPIRED to R.string.vsd__next_service__status__expired,
    TYPE_SERVICE to VehicleServiceStatus.UNAVAILABLE to R.string.vsd__next_service__status__unavailable,
    TYPE_WARRANTY to VehicleServiceStatus.ACTIVE to R.string.vsd__warranty_status__status__active,
    TYPE_WARRANTY to VehicleServiceStatus.DUE_SOON to R.string.vsd__warranty_status__status__due_soon,
    TYPE_WARRANTY to VehicleServiceStatus.EXPIRED to R.string.vsd__warranty_status__status__expired,
    TYPE_WARRANTY to VehicleServiceStatus.UNAVAILABLE to R.string.vsd__warranty_status__status__unavailable,
    TYPE_MOBILO to VehicleServiceStatus.ACTIVE to R.string.vsd__mobilo_status__status__active,
    TYPE_MOBILO to VehicleServiceStatus.DUE_SOON to R.string.vsd__mobilo_status__status__due_soon,
    TYPE_MOBILO to VehicleServiceStatus.EXPIRED to R.string.vsd__mobilo_status__status__expired,
    TYPE_MOBILO to VehicleServiceStatus.UNAVAILABLE to R.string.vsd__mobilo_status__status__unavailable,
    TYPE_GENERAL_INSPECTION to VehicleServiceStatus.ACTIVE to R.string.vsd__next_inspection__status__active,
    TYPE_GENERAL_INSPECTION to VehicleServiceStatus.DUE_SOON to R.string.vsd__next_inspection__status__due_soon,
    TYPE_GENERAL_INSPECTION to VehicleServiceStatus.EXPIRED to R.string.vsd__next_inspection__status__expired,
    TYPE_GENERAL_INSPECTION to VehicleServiceStatus.UNAVAILABLE to R.string.vsd__next_inspection__status__unavailable
)

fun VehicleService.getStatusText(context: Context?, serviceType: ServiceType): String {
    // The type comes from the argument, not from the service. A pair missing from the table or a
    // null context makes requireNotNull throw IllegalArgumentException. For example, TYPE_MOBILO
    // with EXPIRED resolves to vsd__mobilo_status__status__expired.
    val stringRes = requireNotNull(serviceStatusStrings[serviceType to status])
    return requireNotNull(context).getString(stringRes)
}

fun VehicleService.getStatusColor(context: Context?) = ContextCompat.getColor(
    requireNotNull(context),
    when (status) {
        VehicleServiceStatus.ACTIVE -> R.color.vehicle_service_active
        VehicleServiceStatus.DUE_SOON -> R.color.vehicle_service_due_soon
        VehicleServiceStatus.EXPIRED -> R.color.vehicle_service_due
        VehicleServiceStatus.UNAVAILABLE -> R.color.vehicle_service_unavailable
    }
)
