package io.mercedesbenz.da.feature.vehicleservicedetails.content

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import io.mercedesbenz.da.domain.home.VehicleServiceType

/**
 * Base class for the entries listed in a [VehicleServiceStaticInfo].
 * */
open class VehicleServiceStaticInfoItem(
    @StringRes open val title: Int,
    @StringRes open val subTitle: Int,
    @DrawableRes open val icon: Int,
    val type: VehicleServiceType
)
