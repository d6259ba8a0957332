/*
 * The VIN screen of the assign-vehicle flow: checks the typed VIN (17 letters and digits) and asks the
 * backend to assign the vehicle, which either sends a code to the car, assigns a car without connectivity at
 * once, or reports a car that cannot take a code; a vehicle already assigned to the user is refused.
 */
package com.ixtatia.mbappfamily.vehicleassignment.vin

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.implementation.AndroidStringProvider
import com.ixtatia.mbappfamily.implementation.DefaultErrorMessageProvider
import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.mbcarkit.business.model.assignment.VinAssignmentResult
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbnetworkkit.networking.HttpError
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveUnitEvent

/**
 * Holds the typed VIN and turns each possible outcome of the assignment request into its own
 * event, so the host screen can decide where each one leads.
 */
class AssignmentCodeVinViewModel(app: Application) : AndroidViewModel(app) {

    val vin = MutableLiveData("")
    val progressVisible = MutableLiveData(false)

    val laterEvent = MutableLiveUnitEvent()
    val codeGeneratedEvent = MutableLiveEvent<String>()
    val invalidVinEvent = MutableLiveUnitEvent()
    val alreadyAssignedEvent = MutableLiveUnitEvent()
    val noRifSupportEvent = MutableLiveEvent<String>()
    val legacyVehicleEvent = MutableLiveEvent<String>()
    val errorEvent = MutableLiveEvent<String>()

    private val errorMessages = DefaultErrorMessageProvider(AndroidStringProvider(app.resources))

    fun onLaterClicked() {
        laterEvent.sendEvent()
    }

    fun onContinueClicked() {
        // From here on the local vin hides the field. The input is normalized first: "
        // wdd1234567890abcd " becomes "WDD1234567890ABCD", 17 characters that pass the check.
        val vin = vin.value.orEmpty().trim().uppercase()
        // A wrong length or a forbidden letter ends here with no request and no progress. For
        // example, "WDD123456789OABCD" contains an O and is refused.
        if (!VIN.matches(vin)) return invalidVinEvent.sendEvent()
        progressVisible.value = true
        MBIngressKit.refreshTokenIfRequired().onComplete { token ->
            MBCarKit.assignmentService().assignVehicleByVin(token.jwtToken.plainToken, vin)
                .onComplete {
                    // Every outcome event carries the normalized VIN, so later screens get the
                    // same spelling that was sent to the backend.
                    when (it) {
                        VinAssignmentResult.CODE_SENT -> codeGeneratedEvent.sendEvent(vin)
                        VinAssignmentResult.LEGACY -> legacyVehicleEvent.sendEvent(vin)
                        VinAssignmentResult.NO_RIF -> noRifSupportEvent.sendEvent(vin)
                    }
                }.onFailure {
                    // A Conflict answer is reported as already assigned. Any other failure, or a
                    // missing error, gets the generic message.
                    if (it?.requestError is HttpError.Conflict) alreadyAssignedEvent.sendEvent()
                    else errorEvent.sendEvent(errorMessages.defaultErrorMessage(it))
                }.onAlways { _, _, _ -> progressVisible.postValue(false) }
        }.onFailure {
            // The token refresh failed, so the assignment never starts and onAlways above is never
            // reached. That is why the progress must be hidden here.
            progressVisible.postValue(false)
            errorEvent.sendEvent(errorMessages.defaultErrorMessage(null))
        }
    }

    private companion object {
        /**
         * The pattern accepts uppercase only, so the uppercase() call before matching is required.
         * Without it, a VIN typed in lowercase would always be rejected.
         */
        val VIN = Regex("[A-HJ-NPR-Z0-9]{17}")
    }
}

class AssignmentCodeVinViewModelFactory(private val app: Application) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = AssignmentCodeVinViewModel(app) as T
}
