/*
 * Converts a stored vehicle service entity into the domain VehicleService, translating kind,
 * severity and status through each type's from factory and pairing distance with its unit as a
 * Mileage.
 */
package io.mercedesbenz.da.data.vehicleservice

import io.mercedesbenz.da.common.util.kotlin.safeLet
import io.mercedesbenz.da.domain.home.Mileage
import io.mercedesbenz.da.domain.home.VehicleService
import io.mercedesbenz.da.domain.home.VehicleServiceSeverity
import io.mercedesbenz.da.domain.home.VehicleServiceStatus
import io.mercedesbenz.da.domain.home.VehicleServiceType
import io.mercedesbenz.da.repository.entity.VehicleServiceEntity

import javax.inject.Inject

class VehicleServiceMapperImpl @Inject constructor() : VehicleServiceMapper {

    override fun toDomainObject(entity: VehicleServiceEntity): VehicleService {
        // numberOfDays is copied unchanged. The other fields go through the enum factories or
        // getMileage.
        return VehicleService(
            type = VehicleServiceType.from(entity.kind),
            severity = VehicleServiceSeverity.from(entity.severity),
            mileage = getMileage(entity.distance, entity.distance_unit),
            numberOfDays = entity.number_of_days,
            status = VehicleServiceStatus.from(entity.status)
        )
    }

    /**
     * Distance and unit arrive separately and nullable from the entity, and safeLet hands both to
     * the lambda together so a single Mileage carries them.
     */
    private fun getMileage(distance: Int?, distanceUnit: String?) =
        safeLet(distance, distanceUnit) { distance, distanceUnit ->
            Mileage(distance, distanceUnit)
        }
}
