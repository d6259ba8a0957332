/*
 * Implemented by the screen hosting the service activation fragments: they report their title,
 * ask for the next screen and end the flow through it.
 */
package com.ixtatia.mbappfamily.serviceactivation

import com.ixtatia.mbcarkit.business.model.vehicle.VehicleInfo

interface ServiceActivationCallback {

    fun onSetServicesTitle(title: String)

    fun onShowOverview(vehicleInfo: VehicleInfo)

    fun onShowServicesLegal()

    fun onCancelServiceActivation(finOrVin: String)

    fun onFinishServiceActivation(finOrVin: String)
}
