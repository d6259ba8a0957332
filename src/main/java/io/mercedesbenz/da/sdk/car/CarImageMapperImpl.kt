/*
 * Decodes an sdk vehicle image's raw bytes into a bitmap-backed CarImage and keeps the image's
 * key.
 */
package io.mercedesbenz.da.sdk.car

import android.graphics.BitmapFactory
import com.ixtatia.mbcarkit.business.model.vehicle.image.VehicleImage
import io.mercedesbenz.da.domain.car.CarImage
import javax.inject.Inject

class CarImageMapperImpl @Inject constructor() : CarImageMapper {

    /**
     * Yields null when the image carries no bytes; otherwise decodes the whole array, from offset
     * 0 to its size.
     */
    override fun toDomainObject(entity: VehicleImage): CarImage? =
        entity
            .imageBytes
            ?.let {
                val imageKey = entity.imageKey
                val bitmap = BitmapFactory.decodeByteArray(it, 0, it.size)
                CarImage(imageKey, bitmap)
            }
}
