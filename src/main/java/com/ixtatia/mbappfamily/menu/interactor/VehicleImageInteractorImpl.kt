/*
 * Loads a vehicle image by FIN or VIN in front or perspective view and returns it as bytes through
 * a task the caller can wait on. The first image of the loaded list is used, shrunk to a maximum
 * size when one is given. When there is no image, the caller's flag decides the result. If the
 * flag allows it, a fallback bitmap is converted to bytes. Otherwise the task fails with
 * NoVehicleImageAvailableException.
 */
package com.ixtatia.mbappfamily.menu.interactor

import android.graphics.Bitmap
import com.ixtatia.mbappfamily.utils.BitmapConverter
import com.ixtatia.mbappfamily.utils.convertWith
import com.ixtatia.mbappfamily.utils.resizeBitmap
import com.ixtatia.mbappfamily.vehicleselection.VehicleImageLoader
import com.ixtatia.mbcarkit.business.model.vehicle.image.VehicleImage
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.task.TaskObject

internal class VehicleImageInteractorImpl(
    private val bitmapConverter: BitmapConverter,
    private val fallbackImageFactory: () -> Bitmap
) : VehicleImageInteractor {

    override fun loadVehicleImage(
        finOrVin: String,
        imageResize: VehicleImageInteractor.ImageResize?,
        allowFallbackImage: Boolean,
        mode: VehicleImageInteractor.Mode
    ): FutureTask<ByteArray, ResponseError<RequestError>> {

        // Completed or failed only inside the load callback, while its future is returned at once,
        // before the image arrives.
        val imageTask = TaskObject<ByteArray, ResponseError<RequestError>>()
        val loadTask = load(finOrVin, mode)
        loadTask.onFailure { imageTask.fail(it) }
        loadTask.onComplete {
            // Only the first entry is used; an empty list or a first entry without bytes counts as
            // no image.
            val image = it.firstOrNull()?.imageBytes

            if (image != null) {
                val vehicleImage = image.resizeImage(imageResize)

                imageTask.complete(vehicleImage)
            } else {
                if (allowFallbackImage) {
                    imageTask.complete(fallbackImage())
                } else {
                    imageTask.fail(ResponseError.requestError(NoVehicleImageAvailableException()))
                }
            }
        }

        return imageTask.futureTask()
    }

    override fun fallbackImage(): ByteArray {
        val bitmap = fallbackImageFactory()
        return bitmap.convertWith(bitmapConverter)
    }

    private fun load(
        finOrVin: String,
        mode: VehicleImageInteractor.Mode
    ): FutureTask<List<VehicleImage>, ResponseError<RequestError>> {
        // Each call builds a new VehicleImageLoader for the given FIN or VIN, and the when has one
        // branch per mode.
        return when (mode) {
            VehicleImageInteractor.Mode.FRONT -> loadFrontImage(finOrVin)
            VehicleImageInteractor.Mode.PERSPECTIVE -> loadPerspectiveImage(finOrVin)
        }
    }

    private fun loadFrontImage(finOrVin: String): FutureTask<List<VehicleImage>, ResponseError<RequestError>> {
        return VehicleImageLoader(finOrVin).loadFront()
    }

    private fun loadPerspectiveImage(finOrVin: String): FutureTask<List<VehicleImage>, ResponseError<RequestError>> {
        return VehicleImageLoader(finOrVin).loadPerspective()
    }

    /**
     * Implements RequestError so it can be wrapped by ResponseError.requestError when no image
     * exists and no fallback is allowed.
     */
    class NoVehicleImageAvailableException : IllegalArgumentException(), RequestError

    /**
     * Returns the original bytes when no resize is requested, or when resizing or conversion
     * yields null, so the caller still gets usable bytes.
     */
    private fun ByteArray.resizeImage(resize: VehicleImageInteractor.ImageResize?): ByteArray {
        if (resize != null) {
            val bitmap = resizeBitmap(resize.maxWidth, resize.maxHeight)
            val convertedBytes = bitmap?.convertWith(bitmapConverter)

            if (convertedBytes != null) return convertedBytes
        }

        return this
    }
}
