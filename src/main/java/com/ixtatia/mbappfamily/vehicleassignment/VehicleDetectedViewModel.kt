/*
 * The vehicle found by an assignment: its model name and a rendered picture of it, and the user's choice to
 * go on with it or to cancel.
 */
package com.ixtatia.mbappfamily.vehicleassignment

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.implementation.AndroidStringProvider
import com.ixtatia.mbappfamily.implementation.DefaultErrorMessageProvider
import com.ixtatia.mbappfamily.vehicleassignment.model.VehicleDetection
import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.mbcarkit.business.model.vehicle.image.Degrees
import com.ixtatia.mbcarkit.business.model.vehicle.image.ImageBackground
import com.ixtatia.mbcarkit.business.model.vehicle.image.ImageConfig
import com.ixtatia.mbcarkit.business.model.vehicle.image.ImageKey
import com.ixtatia.mbcarkit.business.model.vehicle.image.ImagePerspective
import com.ixtatia.mbcarkit.business.model.vehicle.image.VehicleImagePngSize
import com.ixtatia.mbcarkit.business.model.vehicle.image.VehicleImageRequest
import com.ixtatia.mbcarkit.business.model.vehicle.image.VehicleImageType
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveUnitEvent

/**
 * It is built through the factory below, since it needs the detected vehicle. The image load
 * starts in init, once for each view-model instance.
 */
class VehicleDetectedViewModel(appContext: Application, private val vehicleDetection: VehicleDetection) : AndroidViewModel(appContext) {

    /**
     * This is taken once from the detection and may be null.
     */
    val model: String? = vehicleDetection.vehicleModel
    /**
     * It starts true and turns false when the image request ends, or when the token refresh fails.
     */
    val progressVisible = MutableLiveData(true)

    val continueEvent = MutableLiveEvent<VehicleDetectedEvent>()
    val cancelEvent = MutableLiveUnitEvent()
    /**
     * Carries the raw bytes of the first image returned, which was requested as a PNG.
     */
    val imageLoadedEvent = MutableLiveEvent<ByteArray>()
    val errorEvent = MutableLiveEvent<String>()

    init {
        // Asks for one exterior image at 40 degrees, cut out and centered, at 640x480.
        val request = VehicleImageRequest.Builder(vehicleDetection.finOrVin, ImageConfig.Builder(ImageBackground.CUTOUT).centered().build())
            .addImage(ImageKey.DynamicExterior(ImagePerspective.PerspectiveExterior(Degrees.DEGREES_40), VehicleImageType.Png(VehicleImagePngSize.SIZE_640x480)))
            .build()
        // The token is refreshed first because the image call needs its plain JWT. When the
        // service returns no image or no bytes, no event is sent and only the progress hides.
        MBIngressKit.refreshTokenIfRequired().onComplete { token ->
            MBCarKit.vehicleImageService().fetchVehicleImages(token.jwtToken.plainToken, request)
                .onComplete { images -> images.firstOrNull()?.imageBytes?.let { imageLoadedEvent.sendEvent(it) } }
                .onFailure {
                    // An image error becomes a localized default message, while a failed token
                    // refresh only hides the progress and sends no error event.
                    errorEvent.sendEvent(DefaultErrorMessageProvider(AndroidStringProvider(appContext.resources)).defaultErrorMessage(it))
                }
                .onAlways { _, _, _ -> progressVisible.postValue(false) }
        }.onFailure { progressVisible.postValue(false) }
    }

    fun onContinueClicked() {
        // Wraps the detection so the screen can pass it on to the host.
        continueEvent.sendEvent(VehicleDetectedEvent(vehicleDetection))
    }

    fun onCancelClicked() {
        cancelEvent.sendEvent()
    }

    data class VehicleDetectedEvent(val vehicleDetection: VehicleDetection)
}

class VehicleDetectedViewModelFactory(private val appContext: Application, private val vehicleDetection: VehicleDetection) :
    ViewModelProvider.Factory {

    /**
     * Always builds VehicleDetectedViewModel, whatever class is asked for; the cast is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = VehicleDetectedViewModel(appContext, vehicleDetection) as T
}
