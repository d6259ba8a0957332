/*
 * The screen before service activation: the vehicle with its image, model, FIN and license plate,
 * and the choice to activate all services at once, choose them one by one, or leave it for later.
 * Activate all calls the backend's activate-all for the vehicle; it is offered once the services are
 * loaded and at least one of them can be activated.
 */
package com.ixtatia.mbappfamily.serviceactivation

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ixtatia.mbappfamily.utils.extensions.defaultErrorMessage
import com.ixtatia.mbappfamily.utils.extensions.isActivationAllowed
import com.ixtatia.mbappfamily.vehiclestage.StageConfig
import com.ixtatia.mbcarkit.business.model.services.Service
import com.ixtatia.mbcarkit.business.model.services.ServiceGroup
import com.ixtatia.mbcarkit.business.model.services.ServiceStatusDesire
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleInfo
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveUnitEvent

class PreServiceActivationViewModel(
    app: Application,
    vehicle: VehicleInfo,
    val stageConfig: StageConfig?
) : BaseServiceActivationViewModel(app, vehicle, true) {

    val activateAllAllowed = MutableLiveData(false)

    val showOverviewEvent = MutableLiveEvent<VehicleInfo>()
    val cancelEvent = MutableLiveEvent<String>()
    val legalEvent = MutableLiveUnitEvent()

    init {
        loadServices()
    }

    fun onChooseIndividuallyClicked() {
        showOverviewEvent.sendEvent(vehicle)
    }

    fun onLaterClicked() {
        cancelEvent.sendEvent(vehicle.finOrVin)
    }

    fun onLegalClicked() {
        legalEvent.sendEvent()
    }

    override fun onActivateAllServices() {
        forceActivateAllServices()
    }

    override fun onServicesLoadSuccess(services: List<ServiceGroup>) {
        activateAllAllowed.postValue(services.any { group -> group.services.any { it.isActivationAllowed() } })
    }

    override fun onServicesLoadFailed(error: ResponseError<out RequestError>?) {
        errorEvent.sendEvent(defaultErrorMessage(error))
    }

    override fun onPreconditionsChecked(desires: List<ServiceStatusDesire>) = Unit

    override fun onPreconditionCheckFailed(desires: List<ServiceStatusDesire>, error: ResponseError<out RequestError>?) = Unit

    override fun onServiceActivationError(desires: List<ServiceStatusDesire>, error: ResponseError<out RequestError>?) = Unit

    override fun onServiceActivationCancelled(desires: List<ServiceStatusDesire>) = Unit

    override fun onServicesUpdated(services: List<Service>) = Unit

    override fun onServicesUpdateFailed(error: ResponseError<out RequestError>?) = Unit
}
