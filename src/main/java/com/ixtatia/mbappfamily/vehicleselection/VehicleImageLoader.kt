/*
 * Loads the images of one vehicle from the car kit's image service with a fresh token: a front or
 * a perspective exterior, as cut-out PNGs. Each load runs a VehicleImageFetchAction, whose result
 * handlers hand the images or the error back to the load's task.
 */
package com.ixtatia.mbappfamily.vehicleselection

import com.ixtatia.mbcarkit.business.model.vehicle.image.Degrees
import com.ixtatia.mbcarkit.business.model.vehicle.image.ImageBackground
import com.ixtatia.mbcarkit.business.model.vehicle.image.ImageConfig
import com.ixtatia.mbcarkit.business.model.vehicle.image.ImageKey
import com.ixtatia.mbcarkit.business.model.vehicle.image.ImagePerspective
import com.ixtatia.mbcarkit.business.model.vehicle.image.VehicleImage
import com.ixtatia.mbcarkit.business.model.vehicle.image.VehicleImagePngSize
import com.ixtatia.mbcarkit.business.model.vehicle.image.VehicleImageType
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.networking.defaultErrorMapping
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.task.TaskObject
import java.util.concurrent.ConcurrentHashMap

class VehicleImageLoader(val vin: String) {

    fun loadFront(): FutureTask<List<VehicleImage>, ResponseError<RequestError>> = load(Degrees.DEGREES_0)

    fun loadPerspective(): FutureTask<List<VehicleImage>, ResponseError<RequestError>> = load(Degrees.DEGREES_40)

    private fun load(degrees: Degrees): FutureTask<List<VehicleImage>, ResponseError<RequestError>> {
        val task = TaskObject<List<VehicleImage>, ResponseError<RequestError>>()
        val key = ImageKey.DynamicExterior(ImagePerspective.PerspectiveExterior(degrees), VehicleImageType.Png(VehicleImagePngSize.SIZE_1280x960))
        val action = VehicleImageFetchAction(this, ImageConfig.Builder(ImageBackground.CUTOUT).build(), listOf(key))
        pending[action] = task
        MBIngressKit.refreshTokenIfRequired()
            .onComplete(action)
            .onFailure { failed(action, defaultErrorMapping(it)) }
        return task.futureTask()
    }

    internal companion object {
        private val pending = ConcurrentHashMap<VehicleImageFetchAction, TaskObject<List<VehicleImage>, ResponseError<RequestError>>>()

        fun loaded(action: VehicleImageFetchAction, images: List<VehicleImage>) {
            pending.remove(action)?.complete(images)
        }

        fun failed(action: VehicleImageFetchAction, error: ResponseError<out RequestError>) {
            pending.remove(action)?.fail(ResponseError(error.requestError, error.networkError))
        }
    }
}

/** Hands the fetched images back to the load that ran [action]. */
internal class VehicleImageCompleteHandler(private val action: VehicleImageFetchAction) : (List<VehicleImage>) -> Unit {
    override fun invoke(images: List<VehicleImage>) = VehicleImageLoader.loaded(action, images)
}

/** Hands the fetch's error back to the load that ran [action]. */
internal class VehicleImageFailureHandler(private val action: VehicleImageFetchAction) : (ResponseError<out RequestError>) -> Unit {
    override fun invoke(error: ResponseError<out RequestError>) = VehicleImageLoader.failed(action, error)
}
