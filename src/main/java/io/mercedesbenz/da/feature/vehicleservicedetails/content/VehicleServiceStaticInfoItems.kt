/*
 * The entries of the next-service, general-inspection and Mobilo pages: a description under an
 * optional title, and for inspection and Mobilo an icon. Each carries the type of its page.
 */
package io.mercedesbenz.da.feature.vehicleservicedetails.content

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import io.mercedesbenz.da.common.resource.ID_NULL
import io.mercedesbenz.da.domain.home.VehicleServiceType

class NextServiceInfoItem(
    @StringRes title: Int = ID_NULL,
    @StringRes description: Int
) : VehicleServiceStaticInfoItem(title, description, ID_NULL, VehicleServiceType.NEXT_SERVICE)

class NextInspectionInfoItem(
    @StringRes title: Int,
    @StringRes description: Int,
    @DrawableRes icon: Int
) : VehicleServiceStaticInfoItem(title, description, icon, VehicleServiceType.NEXT_INSPECTION)

class MobiloInfoItem(
    @StringRes title: Int,
    @StringRes description: Int,
    @DrawableRes icon: Int
) : VehicleServiceStaticInfoItem(title, description, icon, VehicleServiceType.MOBILO_STATUS)
