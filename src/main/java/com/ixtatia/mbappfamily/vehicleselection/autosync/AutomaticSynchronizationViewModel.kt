/*
 * State of the automatic synchronisation screen of one vehicle: whether the vehicle synchronises its users'
 * profiles automatically, as the backend has it. The status loads at once; a switch change is sent and, when
 * refused, turned back. A status that can't be loaded is a loadStatusErrorEvent (the screen has nothing to
 * show), a refused change an errorEvent.
 */
package com.ixtatia.mbappfamily.vehicleselection.autosync

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent

class AutomaticSynchronizationViewModel(app: Application, private val finOrVin: String) : AndroidViewModel(app) {

    val progressVisible = MutableLiveData(true)
    val synchronizationEnabled = MutableLiveData<Boolean>()
    val errorEvent = MutableLiveEvent<String>()
    val loadStatusErrorEvent = MutableLiveEvent<String>()

    init {
        MBIngressKit.refreshTokenIfRequired().onComplete { token ->
            MBCarKit.userManagementService().fetchProfileSync(token.jwtToken.plainToken, finOrVin)
                .onComplete { synchronizationEnabled.postValue(it) }
                .onFailure { loadStatusErrorEvent.sendEvent(text(R.string.automatic_syncronisation_load_error)) }
                .onAlways { _, _, _ -> progressVisible.postValue(false) }
        }.onFailure {
            progressVisible.postValue(false)
            loadStatusErrorEvent.sendEvent(text(R.string.login_session_expired))
        }
    }

    /** Sends the switch's new state unless it is the state the backend has. */
    fun onSynchronizationChanged(enabled: Boolean) {
        val before = synchronizationEnabled.value ?: return
        if (before == enabled) return
        synchronizationEnabled.value = enabled
        progressVisible.value = true
        MBIngressKit.refreshTokenIfRequired().onComplete { token ->
            MBCarKit.userManagementService().updateProfileSync(token.jwtToken.plainToken, finOrVin, enabled)
                .onFailure { refused(before, R.string.automatic_syncronisation_change_error) }
                .onAlways { _, _, _ -> progressVisible.postValue(false) }
        }.onFailure {
            progressVisible.postValue(false)
            refused(before, R.string.login_session_expired)
        }
    }

    private fun refused(before: Boolean, message: Int) {
        synchronizationEnabled.postValue(before)
        errorEvent.sendEvent(text(message))
    }

    private fun text(id: Int) = getApplication<Application>().getString(id)
}
