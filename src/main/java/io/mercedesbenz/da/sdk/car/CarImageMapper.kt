/*
 * Contract for turning an sdk VehicleImage into a domain CarImage.
 */
package io.mercedesbenz.da.sdk.car

import com.ixtatia.mbcarkit.business.model.vehicle.image.VehicleImage
import io.mercedesbenz.da.domain.car.CarImage
import io.mercedesbenz.da.domain.mapper.Mapper

interface CarImageMapper : Mapper<VehicleImage, CarImage?>
