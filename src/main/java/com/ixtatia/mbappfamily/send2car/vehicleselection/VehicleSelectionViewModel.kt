/*
 * Builds a selectable list of vehicle items from the passed vehicles and marks the one whose VIN
 * equals selectedVin. It reports the chosen VIN or a back press as one-shot events. Init refreshes
 * the token first, then creates the items, starts one image fetch per item and publishes the list.
 * Clicking an item sets the isVehicleSelected flags on every item. selectVehicle later reads those
 * flags.
 */
package com.ixtatia.mbappfamily.send2car.vehicleselection

import androidx.lifecycle.ViewModel
import com.ixtatia.mbappfamily.send2car.model.Vehicle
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
import com.ixtatia.mbingresskit.common.Token
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.mbuikit.components.recyclerview.MutableLiveArrayList
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent

class VehicleSelectionViewModel(vehiclesList: ArrayList<Vehicle>?, selectedVin: String?) : ViewModel() {

    val vehiclesViewList = MutableLiveArrayList<VehicleItem>()
    val vinSelectedEvent = MutableLiveEvent<String?>()
    val backPressedEvent = MutableLiveEvent<Unit>()

    /**
     * Sets every item's flag from a VIN comparison, so only items with the clicked VIN stay
     * selected and all others are cleared.
     */
    private val vehicleClickListener: (VehicleItem) -> Unit = { clickedItem ->
        vehiclesViewList.value.forEach {
            if (clickedItem.vin == it.vin) {
                it.isVehicleSelected.set(true)
            } else {
                it.isVehicleSelected.set(false)
            }
        }
    }

    init {
        val imageConfig = ImageConfig.Builder(ImageBackground.CUTOUT).build()

        // A null list loads nothing and leaves vehiclesViewList empty; an empty list dispatches an
        // empty batch once the token completes.
        vehiclesList?.let {
            MBIngressKit.refreshTokenIfRequired()
                .onComplete { token ->
                    val tempVehiclesList = ArrayList<VehicleItem>(it.size)
                    it.forEach { vehicle ->
                        val vehicleItem = VehicleItem(vehicle.vin, vehicle.model, vehicle.licensePlate, selectedVin == vehicle.vin, vehicleClickListener)

                        // load the images for each vehicle
                        loadVehicleImage(vehicleItem, vehicle.vin, imageConfig, token)

                        tempVehiclesList.add(vehicleItem)
                    }
                    // The whole list is dispatched in one call after all items are built, so
                    // observers get one update; images arrive later through each item's own
                    // vehicleImage field.
                    vehiclesViewList.addAllAndDispatch(tempVehiclesList)
                }
        }
    }

    private fun loadVehicleImage(item: VehicleItem, vin: String, imageConfig: ImageConfig, token: Token) {
        val request = VehicleImageRequest.Builder(vin, imageConfig)
            .addImage(ImageKey.DynamicExterior(ImagePerspective.PerspectiveExterior(Degrees.DEGREES_130), VehicleImageType.Png(VehicleImagePngSize.SIZE_1920x1080)))
            .build()

        MBCarKit
            .vehicleImageService()
            .fetchVehicleImages(token.jwtToken.plainToken, request, true)
            .onComplete {
                // Only one image key was requested, so the first returned image is the one for
                // this item.
                val vehicleImage = it.first()
                item.vehicleImage.set(vehicleImage)
            }
            .onFailure {
                MBLoggerKit.e("Vehicle image failed to load from VehicleImageService")
            }
    }

    fun backToSendFragment() = backPressedEvent.sendEvent(Unit)

    fun selectVehicle() {
        // If no flag is set, firstOrNull yields null and a null VIN is sent.
        val selectedItemView = vehiclesViewList.value.filter { it.isVehicleSelected.get() }.firstOrNull()
        vinSelectedEvent.sendEvent(selectedItemView?.vin)
    }
}
