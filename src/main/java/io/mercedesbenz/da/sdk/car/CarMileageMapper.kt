/*
 * Contract for turning an sdk integer distance attribute into a domain CarMileage.
 */
package io.mercedesbenz.da.sdk.car

import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DistanceUnit
import io.mercedesbenz.da.domain.car.CarMileage
import io.mercedesbenz.da.domain.mapper.Mapper

interface CarMileageMapper : Mapper<VehicleAttribute<Int, DistanceUnit>, CarMileage?>
