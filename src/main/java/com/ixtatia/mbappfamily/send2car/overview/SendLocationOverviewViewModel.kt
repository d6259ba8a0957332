/*
 * Holds the overview screen's state and performs the send. The constructor inputs become LiveData
 * for the layout, and user actions become one-shot events that the fragment observes.
 * sendAddressToCar refreshes the login token through MBIngressKit and then sends a single-POI
 * route through MBCarKit. It reports success or a SendToCarError and sets
 * isSendingLocationToVehicle while the request runs.
 */
package com.ixtatia.mbappfamily.send2car.overview

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixtatia.mbappfamily.send2car.SendToCarError
import com.ixtatia.mbappfamily.send2car.model.ShareableSendToCarWaypoint
import com.ixtatia.mbappfamily.send2car.model.Vehicle
import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.mbcarkit.business.model.sendtocar.RouteType
import com.ixtatia.mbcarkit.business.model.sendtocar.SendToCarRoute
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbuikit.components.recyclerview.MutableLiveArrayList
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent

class SendLocationOverviewViewModel(
        private val userVehiclesList: ArrayList<Vehicle>?,
        selectedVin: String?,
        private val waypoint: ShareableSendToCarWaypoint?,
        locationTitle: String?
) : ViewModel() {

    /**
     * public vars & observables.
     */
    val locationText = MutableLiveData<String?>(locationTitle)
    val isSendingLocationToVehicle = MutableLiveData<Boolean>(false)
    val selectedVehicle = MutableLiveData<Vehicle?>()
    val vehiclesList = MutableLiveArrayList<Vehicle>()
    val vehicleSelectionBtnClickedEvent = MutableLiveEvent<Unit>()
    val dismissBtnClickedEvent = MutableLiveEvent<Unit>()
    val locationSentSuccessFullyEvent = MutableLiveEvent<Unit>()
    val locationSentErrorEvent = MutableLiveEvent<SendToCarError>()
    val isLocationPresent = MutableLiveData<Boolean>(false)

    init {
        // postValue delivers these on the main thread later, so observers see the initial vehicle,
        // list and location flag only after construction; a VIN absent from the list, such as X
        // when the vehicles are A and B, selects nothing.
        selectedVehicle.postValue(userVehiclesList?.find { it.vin == selectedVin })
        vehiclesList.postValue(userVehiclesList)
        isLocationPresent.postValue(waypoint != null)
    }

    /**
     * opens the vehicle selector.
     */
    fun openVehicleSelector() {
        vehicleSelectionBtnClickedEvent.sendEvent(Unit)
    }

    /**
     * sends the waypoint to the selected vehicle after refreshing the token if required.
     */
    fun sendAddressToCar() {
        // Returns without any event or loading state when no vehicle is selected or no waypoint
        // was given.
        val vin = selectedVehicle.value?.vin ?: return
        val waypoint = waypoint ?: return
        isSendingLocationToVehicle.value = true

        MBIngressKit.refreshTokenIfRequired()
            .onComplete { ingressToken ->
                val apiToken = ingressToken.jwtToken.plainToken
                val route = SendToCarRoute(
                    RouteType.SINGLE_POI,
                    listOf(waypoint.convertToSendToCarWaypoint())
                )
                // Runs only after a token is obtained, using its plain JWT as the access token for
                // this VIN.
                MBCarKit.sendToCarService().sendRoute(
                    accessToken = apiToken,
                    vin = vin,
                    sendToCarRoute = route
                )
                    .onComplete {
                        // On success the loading flag stays true and only the event is sent.
                        locationSentSuccessFullyEvent.sendEvent(Unit)
                    }
                    .onFailure {
                        isSendingLocationToVehicle.postValue(false)
                        locationSentErrorEvent.sendEvent(SendToCarError.SENDING_FAILED)
                    }
            }
            .onFailure {
                // A failed token refresh is reported as an expired session, which is kept apart
                // from a failed send above.
                isSendingLocationToVehicle.postValue(false)
                locationSentErrorEvent.sendEvent(SendToCarError.SESSION_EXPIRED)

            }
    }

    /**
     * function to call the live event dismiss Btn Clicked Eve.
     */
    fun dismissIntent() {
        dismissBtnClickedEvent.sendEvent(Unit)
    }

    /**
     * selects the vehicle matching the given vin.
     */
    fun setVehicleByVin(selectedVin: String?) {
        // Uses the same lookup as the constructor: a null list or an unmatched VIN posts null and
        // clears the selection.
        selectedVehicle.postValue(userVehiclesList?.find { it.vin == selectedVin })
    }
}
