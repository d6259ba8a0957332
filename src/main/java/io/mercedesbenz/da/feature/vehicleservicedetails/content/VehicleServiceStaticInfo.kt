/*
 * Holds one info page: title and description string resources plus optional entries.
 */
package io.mercedesbenz.da.feature.vehicleservicedetails.content

import androidx.annotation.StringRes

data class VehicleServiceStaticInfo(
    @StringRes val title: Int,
    @StringRes val description: Int,
    val list: List<VehicleServiceStaticInfoItem> = emptyList()
)
