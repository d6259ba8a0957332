/*
 * Holds the splash state. On creation it checks the connection, passing loading to launchStateful.
 * It then either shows the offline warning or sends the event that lets the activity go on with
 * start-up.
 */
package com.ixtatia.mbappfamily.splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixtatia.mbappfamily.splash.interactor.SplashInteractor
import com.ixtatia.mbappfamily.utils.extensions.launchStateful
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveUnitEvent

class SplashViewModel(
    private val splashInteractor: SplashInteractor
) : ViewModel() {

    val continueAppStartEvent = MutableLiveUnitEvent()
    val showOfflineWarningEvent = MutableLiveData(false)
    val showFossEvent = MutableLiveUnitEvent()
    val loading = MutableLiveData(true)

    init {
        checkConnection()
    }

    fun checkConnection() {
        viewModelScope.launchStateful(loading) {
            // A true result from the interactor shows the offline warning and stops start-up.
            // Calling checkConnection again retries the check.
            if (splashInteractor.checkConnection()) {
                showOfflineWarningEvent.value = true
            } else {
                continueAppStartEvent.sendEvent()
            }
        }
    }

    fun onFossClicked() {
        showFossEvent.sendEvent()
    }

    internal fun requiresAgreements() = splashInteractor.shouldShowRequiredAgreements()
}
