/*
 * Vehicle images from the backend: rendered views of a vehicle (kept in memory once loaded), and the address of
 * the picture that shows where the FIN is printed.
 */
package com.ixtatia.mbcarkit.business

import android.util.Base64
import com.ixtatia.mbcarkit.business.model.vehicle.image.VehicleImage
import com.ixtatia.mbcarkit.business.model.vehicle.image.VehicleImageRequest
import com.ixtatia.mbcarkit.network.ApiImageRequest
import com.ixtatia.mbcarkit.network.VehicleApi
import com.ixtatia.mbcarkit.network.task
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.task.TaskObject
import java.util.concurrent.ConcurrentHashMap

class VehicleImageService internal constructor(private val api: VehicleApi) {

    private val loaded = ConcurrentHashMap<String, List<VehicleImage>>()

    /**
     * The images in the order the backend gives them; one it has no picture for comes without bytes. A request
     * made before is answered from memory unless [forceUpdate].
     */
    fun fetchVehicleImages(
        jwt: String?,
        request: VehicleImageRequest,
        forceUpdate: Boolean = false
    ): FutureTask<List<VehicleImage>, ResponseError<out RequestError>> {
        val body = ApiImageRequest(request.imageKeys.map { it.key }, request.config.background.name, request.config.centered)
        val cacheKey = "${request.finOrVin}/${body.imageKeys}/${body.background}/${body.centered}"
        loaded[cacheKey]?.takeUnless { forceUpdate }?.let {
            return TaskObject<List<VehicleImage>, ResponseError<out RequestError>>().apply { complete(it) }.futureTask()
        }
        return api.fetchImages(jwt.orEmpty(), request.finOrVin, body).task { images ->
            requireNotNull(images).map {
                VehicleImage(request.finOrVin, it.imageKey.orEmpty(), it.image?.let { image -> Base64.decode(image, Base64.DEFAULT) })
            }.also { loaded[cacheKey] = it }
        }
    }

    internal fun clear() = loaded.clear()

    fun fetchFinImageProviderUrl(jwt: String): FutureTask<String, ResponseError<out RequestError>> =
        api.fetchFinImageProviderUrl(jwt).task { requireNotNull(it?.url) }
}
