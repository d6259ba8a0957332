/*
 * The code screen of the assign-vehicle flow: the car of [vin] shows an assignment code on its head unit; the
 * user types it in and the backend confirms the assignment, giving the detected vehicle. A new code can be
 * requested.
 */
package com.ixtatia.mbappfamily.vehicleassignment.vin

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.implementation.AndroidStringProvider
import com.ixtatia.mbappfamily.implementation.DefaultErrorMessageProvider
import com.ixtatia.mbappfamily.vehicleassignment.model.AssignmentPreconditions
import com.ixtatia.mbappfamily.vehicleassignment.model.VehicleDetection
import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.mbcarkit.business.model.assignment.AssignmentType
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbnetworkkit.networking.HttpError
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveUnitEvent

/**
 * Screen state for one car: vin is fixed when the view model is built and goes into every request,
 * so another car needs a new instance from the factory below.
 */
class AssignmentCodeVacViewModel(app: Application, val vin: String, val isLegalAllowed: Boolean) : AndroidViewModel(app) {

    /**
     * The typed code is read only when the user confirms, and it is trimmed there, so spaces
     * around it never reach the backend.
     */
    val validationCode = MutableLiveData("")
    val progressVisible = MutableLiveData(false)

    val vehicleDetectedEvent = MutableLiveEvent<VehicleDetection>()
    val codeSentEvent = MutableLiveUnitEvent()
    val legalEvent = MutableLiveUnitEvent()
    val errorEvent = MutableLiveEvent<String>()

    private val strings = AndroidStringProvider(app.resources)
    private val errorMessages = DefaultErrorMessageProvider(strings)

    fun onValidateCodeClicked() {
        val vac = validationCode.value.orEmpty().trim()
        // An empty or blank code is refused here with the invalid-code message. No token is
        // fetched and the progress indicator stays hidden.
        if (vac.isEmpty()) return errorEvent.sendEvent(strings.getString(R.string.assign_error_invalid_code))
        withToken { jwt ->
            MBCarKit.assignmentService().confirmAssignmentWithVac(jwt, vin, vac)
                .onComplete {
                    // The FIN or VIN and the model come from the backend's answer. The typed code
                    // travels along in the detection, marked with fulfilled preconditions and the
                    // VIN assignment type.
                    vehicleDetectedEvent.sendEvent(VehicleDetection(it.finOrVin, it.model, null, vac,
                        AssignmentPreconditions.preconditionsFulfilled(), AssignmentType.VIN, true))
                }.onFailure {
                    // A Bad Request answer is treated as a wrong code and gets the same message as
                    // an empty one. Every other failure gets the generic message.
                    errorEvent.sendEvent(if (it?.requestError is HttpError.BadRequest) strings.getString(R.string.assign_error_invalid_code)
                        else errorMessages.defaultErrorMessage(it))
                }.onAlways { _, _, _ -> progressVisible.postValue(false) }
        }
    }

    /** Asks the backend to send a new code to the car. */
    fun onGenerateCodeClicked() {
        // Runs the same assign-by-VIN request as the VIN screen. Only success or failure is used
        // here; the returned result is ignored.
        withToken { jwt ->
            MBCarKit.assignmentService().assignVehicleByVin(jwt, vin)
                .onComplete { codeSentEvent.sendEvent() }
                .onFailure { errorEvent.sendEvent(errorMessages.defaultErrorMessage(it)) }
                .onAlways { _, _, _ -> progressVisible.postValue(false) }
        }
    }

    fun onLegalClicked() {
        legalEvent.sendEvent()
    }

    /**
     * Both requests start here. The progress is shown at once with setValue, which must run on the
     * main thread, and then action gets the refreshed plain token. If the refresh fails, action
     * never runs, so this branch hides the progress itself and sends the generic message.
     */
    private fun withToken(action: (String) -> Unit) {
        progressVisible.value = true
        MBIngressKit.refreshTokenIfRequired()
            .onComplete { action(it.jwtToken.plainToken) }
            .onFailure {
                progressVisible.postValue(false)
                errorEvent.sendEvent(errorMessages.defaultErrorMessage(null))
            }
    }
}

class AssignmentCodeVacViewModelFactory(private val app: Application, private val vin: String, private val allowLegal: Boolean) :
    ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = AssignmentCodeVacViewModel(app, vin, allowLegal) as T
}
