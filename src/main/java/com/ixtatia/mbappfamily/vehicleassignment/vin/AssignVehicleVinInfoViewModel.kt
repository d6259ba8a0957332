/*
 * The screen that tells where to find the VIN (FIN) of the car, with a picture of the spot from the backend's
 * FIN image provider; from here the user goes on to type the VIN.
 */
package com.ixtatia.mbappfamily.vehicleassignment.vin

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveUnitEvent

class AssignVehicleVinInfoViewModel(app: Application, val allowLegal: Boolean) : AndroidViewModel(app) {

    val progressVisible = MutableLiveData(false)

    val assignWithVinEvent = MutableLiveUnitEvent()
    val legalEvent = MutableLiveUnitEvent()
    val finImageLoadedEvent = MutableLiveEvent<String>()
    val finImageFailedEvent = MutableLiveUnitEvent()

    fun loadFinImageUrl() {
        progressVisible.value = true
        MBIngressKit.refreshTokenIfRequired()
            .onComplete(AssignVehicleVinInfoViewModelLoadFinImageUrl(this))
            .onFailure { onFinImageUrlFailed() }
    }

    fun onAssignWithVinClicked() {
        assignWithVinEvent.sendEvent()
    }

    fun onLegalClicked() {
        legalEvent.sendEvent()
    }

    internal fun onFinImageUrlFailed() {
        progressVisible.postValue(false)
        finImageFailedEvent.sendEvent()
    }
}

/** Hands the loaded URL to the screen, which draws it (and then hides the progress). */
internal class LoadFinImageUrlOnComplete(private val loader: AssignVehicleVinInfoViewModelLoadFinImageUrl) : (String) -> Unit {
    override fun invoke(url: String) {
        loader.viewModel.finImageLoadedEvent.sendEvent(url)
    }
}

internal class LoadFinImageUrlOnFailure(private val loader: AssignVehicleVinInfoViewModelLoadFinImageUrl) : (Any?) -> Unit {
    override fun invoke(error: Any?) {
        loader.viewModel.onFinImageUrlFailed()
    }
}

class AssignVehicleVinInfoViewModelFactory(private val app: Application, private val allowLegal: Boolean) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = AssignVehicleVinInfoViewModel(app, allowLegal) as T
}
