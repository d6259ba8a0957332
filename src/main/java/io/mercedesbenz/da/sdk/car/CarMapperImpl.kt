/*
 * Maps sdk VehicleInfo onto the domain Car: it copies identifiers, plate and model, picks a
 * service dealer as the preferred dealership and translates the vehicle segment.
 */
package io.mercedesbenz.da.sdk.car

import com.ixtatia.mbcarkit.business.model.vehicle.DealerRole
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleInfo
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleSegment
import io.mercedesbenz.da.domain.car.Car
import io.mercedesbenz.da.domain.car.CarIdentifier
import io.mercedesbenz.da.domain.car.CarSegment
import io.mercedesbenz.da.domain.dealership.DealershipId
import javax.inject.Inject

class CarMapperImpl @Inject constructor() : CarMapper {

    override fun toDomainObject(entity: VehicleInfo): Car =
        Car(
            CarIdentifier(
                entity.finOrVin,
                entity.fin,
                entity.vin
            ),
            entity.licensePlate.ifBlank { null },
            entity.model,
            getPreferredDealershipId(entity)?.let { DealershipId(it) },
            getCarSegment(entity),
            null
        )

    /**
     * The preferred dealership is the first dealer in list order whose role is SERVICE; with none,
     * the Car gets no DealershipId. Example: dealers [SALES "A", SERVICE "B", SERVICE "C"] give
     * "B".
     */
    private fun getPreferredDealershipId(vehicleInfo: VehicleInfo) =
        vehicleInfo.dealers.firstOrNull {
            it.role == DealerRole.SERVICE
        }?.dealerId

    /**
     * Segments with no listed match fall through to CarSegment.UNKNOWN.
     */
    private fun getCarSegment(vehicleInfo: VehicleInfo) =
        when (vehicleInfo.vehicleSegment) {
            VehicleSegment.DEFAULT -> CarSegment.DEFAULT
            VehicleSegment.AMG -> CarSegment.AMG
            VehicleSegment.EQ -> CarSegment.EQ
            VehicleSegment.MAYBACH -> CarSegment.MAYBACH
            VehicleSegment.SCLASS -> CarSegment.SCLASS
            else -> CarSegment.UNKNOWN
        }
}
