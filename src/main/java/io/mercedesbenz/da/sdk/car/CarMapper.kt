/*
 * Contract for turning sdk VehicleInfo into a domain Car.
 */
package io.mercedesbenz.da.sdk.car

import com.ixtatia.mbcarkit.business.model.vehicle.VehicleInfo
import io.mercedesbenz.da.domain.car.Car
import io.mercedesbenz.da.domain.mapper.Mapper

interface CarMapper : Mapper<VehicleInfo, Car>
