/*
 * Loads rendered images of one vehicle, with a fresh token: its front view or its perspective view, on a cut-out
 * background. Each load is one VehicleImageFetchAction; its result handlers settle the load's task, which this
 * loader keeps until then.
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

    fun loadFront() = load(Degrees.DEGREES_0)

    fun loadPerspective() = load(Degrees.DEGREES_130)

    private fun load(degrees: Degrees): FutureTask<List<VehicleImage>, ResponseError<RequestError>> {
        val task = TaskObject<List<VehicleImage>, ResponseError<RequestError>>()
        val key = ImageKey.DynamicExterior(ImagePerspective.PerspectiveExterior(degrees), VehicleImageType.Png(VehicleImagePngSize.SIZE_1920x1080))
        val action = VehicleImageFetchAction(this, ImageConfig.Builder(ImageBackground.CUTOUT).build(), listOf(key))
        pending[action] = task
        MBIngressKit.refreshTokenIfRequired()
            .onComplete(action)
            .onFailure { failed(action, defaultErrorMapping(it)) }
        return task
    }

    internal companion object {
        private val pending = ConcurrentHashMap<VehicleImageFetchAction, TaskObject<List<VehicleImage>, ResponseError<RequestError>>>()

        fun completed(action: VehicleImageFetchAction, images: List<VehicleImage>) {
            pending.remove(action)?.complete(images)
        }

        fun failed(action: VehicleImageFetchAction, error: ResponseError<RequestError>) {
            pending.remove(action)?.fail(error)
        }
    }
}

/** Hands the fetched images to the load that started [action]. */
internal class VehicleImageCompleteHandler(private val action: VehicleImageFetchAction) : (List<VehicleImage>) -> Unit {
    override fun invoke(images: List<VehicleImage>) = VehicleImageLoader.completed(action, images)
}

/** Hands the fetch's error to the load that started [action]. */
internal class VehicleImageFailureHandler(private val action: VehicleImageFetchAction) : (ResponseError<RequestError>) -> Unit {
    override fun invoke(error: ResponseError<RequestError>) = VehicleImageLoader.failed(action, error)
}
