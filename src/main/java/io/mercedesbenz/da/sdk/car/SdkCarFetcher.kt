/*
 * Fetches the selected car by reading the sdk's selected FIN or VIN, loading that vehicle and
 * mapping it with CarMapper.
 */
package io.mercedesbenz.da.sdk.car

import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleInfo
import io.mercedesbenz.da.domain.car.Car
import javax.inject.Inject

class SdkCarFetcher @Inject constructor(private val carMapper: CarMapper) : CarFetcher {

    /**
     * Null when no car is selected or no vehicle loads for it.
     */
    override fun fetch(): Car? =
        MBCarKit.selectedFinOrVin()
            ?.let { sfov -> MBCarKit.loadVehicleByVin(sfov) }
            ?.let { toCar(it) }

    private fun toCar(vehicleInfo: VehicleInfo) = carMapper.toDomainObject(vehicleInfo)
}
