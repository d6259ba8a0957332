/*
 * Builds a display mileage from an sdk distance attribute, but only when its status is VALID.
 */
package io.mercedesbenz.da.sdk.car

import com.ixtatia.mbcarkit.business.model.vehicle.StatusEnum
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DistanceUnit
import io.mercedesbenz.da.domain.car.CarMileage
import javax.inject.Inject

class CarMileageMapperImpl @Inject constructor() : CarMileageMapper {

    /**
     * Any status other than VALID yields null. For VALID, the value is the unit's displayValue and
     * the unit is the domain short form, so displayValue 12000 with MILES gives CarMileage(12000,
     * MILE.shortForm).
     */
    override fun toDomainObject(entity: VehicleAttribute<Int, DistanceUnit>): CarMileage? =
        when (entity.status) {
            StatusEnum.VALID -> {
                // A missing unit, or a display unit other than kilometers or miles, leaves the
                // short form null.
                val distanceUnit = entity.unit?.displayUnit?.let {
                    when (it) {
                        DistanceUnit.KILOMETERS -> io.mercedesbenz.da.domain.user.DistanceUnit.KILOMETER
                        DistanceUnit.MILES -> io.mercedesbenz.da.domain.user.DistanceUnit.MILE
                        else -> null
                    }
                }
                CarMileage(
                    entity.unit?.displayValue,
                    distanceUnit?.shortForm
                )
            }
            else -> null
        }
}
