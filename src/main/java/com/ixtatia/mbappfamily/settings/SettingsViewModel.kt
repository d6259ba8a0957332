/*
 * The settings of a signed-in user: push notifications on or off (registered with the notification
 * server where the device has a push token; sent to the system settings when the system blocks
 * them) and the way to the unit settings.
 */
package com.ixtatia.mbappfamily.settings

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.ixtatia.mbappfamily.app.IngressKitTokenProvider
import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.settings.interactor.SettingsPushInteractor
import com.ixtatia.mbappfamily.settings.interactor.SettingsPushInteractorImpl
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveUnitEvent

class SettingsViewModel(app: Application) : AndroidViewModel(app) {

    private val pushInteractor: SettingsPushInteractor =
        SettingsPushInteractorImpl(app, IngressKitTokenProvider(), SettingsManager.pushSettingsHandler(), MBAppFamily.pushSettings())

    val pushEnabled = MutableLiveData(pushInteractor.pushesEnabled)
    val progressVisible = MutableLiveData(false)
    val showSystemSettingsEvent = MutableLiveUnitEvent()
    val errorEvent = MutableLiveUnitEvent()
    val unitSettingsEvent = MutableLiveUnitEvent()

    fun onPushSwitched(enabled: Boolean) = pushInteractor.setPushesEnabledState(enabled, object : SettingsPushInteractor.Callback {
        override fun onLoading() = progressVisible.postValue(true)

        override fun onEnabledStateChanged() = done()

        override fun onShowSystemSettings() {
            done()
            showSystemSettingsEvent.sendEvent()
        }

        override fun onError(error: ResponseError<out RequestError>) {
            done()
            errorEvent.sendEvent()
        }
    })

    fun onUnitsClicked() = unitSettingsEvent.sendEvent()

    /** The switch shows the state the change ended in. */
    private fun done() {
        progressVisible.postValue(false)
        pushEnabled.postValue(pushInteractor.pushesEnabled)
    }
}
