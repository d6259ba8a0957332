/*
 * Contract for the menu's vehicle image: the image of a vehicle as bytes, and the fallback image.
 */
package com.ixtatia.mbappfamily.menu.interactor

import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask

interface VehicleImageInteractor {

    class ImageResize(val maxWidth: Int, val maxHeight: Int)

    enum class Mode { FRONT, PERSPECTIVE }

    fun loadVehicleImage(
        finOrVin: String,
        imageResize: ImageResize?,
        allowFallbackImage: Boolean,
        mode: Mode
    ): FutureTask<ByteArray, ResponseError<RequestError>>

    fun fallbackImage(): ByteArray
}
