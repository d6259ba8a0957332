/*
 * Gives the warranty page one entry whose resource fields are all ID_NULL. Only its
 * WARRANTY_STATUS type carries information.
 */
package io.mercedesbenz.da.feature.vehicleservicedetails.content

import io.mercedesbenz.da.common.resource.ID_NULL
import io.mercedesbenz.da.domain.home.VehicleServiceType

class WarrantyInfoItem : VehicleServiceStaticInfoItem(
    title = ID_NULL,
    subTitle = ID_NULL,
    icon = ID_NULL,
    type = VehicleServiceType.WARRANTY_STATUS
)
