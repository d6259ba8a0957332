/*
 * Prepares the data for the send-to-car screen by running two independent loads. Vehicles are
 * fetched with a refreshed token. The shared location is parsed from each intent. Each load sets
 * its own flag and calls tryStopProgress. Only when both are done does it hide progress and send
 * allLoadedEvent. A failure skips that gate and sends the event at once, with an error in
 * statusText.
 */
package com.ixtatia.mbappfamily.send2car

import android.app.Application
import android.content.Intent

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.send2car.model.ShareableSendToCarWaypoint
import com.ixtatia.mbappfamily.send2car.model.Vehicle
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.mbuikit.components.recyclerview.MutableLiveArrayList
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent
import com.ixtatia.mbuikit.utils.extensions.getString
import com.ixtatia.mbuikit.utils.extensions.mutableLiveDataOf

class SendLocationToCarViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * Set only when processNewIntent parses an intent successfully, and null until then.
     */
    var location: ShareableSendToCarWaypoint? = null

    private var locationLoaded: Boolean = false
    internal var vehiclesLoaded = false

    //helper
    private val intentLocationParser = IntentLocationParser(app)

    // observable
    val progressVisible = mutableLiveDataOf(true)
    val appName = MutableLiveData<String>()
    val statusText = MutableLiveData<String?>()
    /**
     * May be sent more than once, because the success gate and both failure paths send it
     * independently.
     */
    val allLoadedEvent = MutableLiveEvent<Unit>()
    val selectedVin = MutableLiveData<String?>()
    val vehiclesList = MutableLiveArrayList<Vehicle>()

    init {
        appName.postValue(app.applicationInfo.loadLabel(app.packageManager).toString())
        // A null statusText means no error yet, which processNewIntent checks before writing its
        // own message.
        statusText.value = null

        MBIngressKit.refreshTokenIfRequired().onComplete { token ->
            MBCarKit.vehicleService().fetchVehicles(token.jwtToken.plainToken)
                .onComplete { response ->
                    val vehicles = response
                    // Only the plate, model and finOrVin are kept for each vehicle the car kit
                    // returns.
                    vehiclesList.addAllAndDispatch(vehicles.map { vehicle ->
                        Vehicle(
                            licensePlate = vehicle.licensePlate,
                            model = vehicle.model,
                            finOrVin = vehicle.finOrVin
                        )
                    })
                    // With an empty account, the error text is set here, and progress still
                    // depends on onAlways below.
                    if (vehiclesList.value!!.isNotEmpty()) {
                        val preselectedVehicle = MBCarKit.selectedFinOrVin()

                        // The vehicle already selected in the car kit becomes the preselection,
                        // posted for main-thread observers.
                        selectedVin.postValue(preselectedVehicle)
                    } else {
                        //there isn't any car in the account, show error screen, let the user retry later
                        statusText.postValue(getString(R.string.bottom_share_sheet_vehicles_error))
                    }
                }
                .onAlways { _, _, _ ->
                    vehiclesLoaded = true
                    // onAlways runs after success and failure alike, so vehiclesLoaded becomes
                    // true either way. If the location is already parsed, this call hides
                    // progress.
                    tryStopProgress()
                }.onFailure {
                    // inform the user, that something went wrong
                    statusText.postValue(getString(R.string.bottom_share_sheet_vehicles_error))
                }
        }.onFailure {
            // token refresh failed, the session has expired
            progressVisible.postValue(false)
            // When the session expires, the screen is released without waiting for the location,
            // and vehiclesLoaded stays false.
            statusText.postValue(getString(R.string.login_session_expired))
            allLoadedEvent.sendEvent(Unit)
        }
    }

    internal fun tryStopProgress() {
        // Both flags are required. For example, if vehicles finish first, this is a no-op. When
        // the location then loads, progress hides and the event fires.
        if (vehiclesLoaded && locationLoaded) {
            progressVisible.postValue(false)
            allLoadedEvent.sendEvent(Unit)
        }
    }

    fun processNewIntent(intent: Intent) {
        // try to load the location from the intent
        intentLocationParser.getFromIntent(intent = intent)
            .onComplete { loadedLocation ->
                location = ShareableSendToCarWaypoint.fillBySharedLocation(loadedLocation)

                // The flag is set before tryStopProgress so the gate can see it.
                locationLoaded = true
                tryStopProgress()
            }.onFailure {
                // A parse failure shows the overview right away, whatever the state of the vehicle
                // load.
                progressVisible.postValue(false)
                allLoadedEvent.sendEvent(Unit)
                MBLoggerKit.d("Parsing of intent failed: $intent")

                // An earlier vehicle or session error is kept rather than replaced by the location
                // error.
                if (statusText.value == null) statusText.postValue(getString(R.string.bottom_share_sheet_fetch_location_info_error))
            }
    }
}
