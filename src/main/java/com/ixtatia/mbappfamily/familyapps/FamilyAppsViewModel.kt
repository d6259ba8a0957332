/*
 * Lists the family's apps for the signed-in user's country, from the deep link kit's app service.
 * While loading, the progress shows; no apps or a failed load show the empty screen with its text.
 * A tapped app is handed to the screen to open.
 */
package com.ixtatia.mbappfamily.familyapps

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixtatia.mbdeeplinkkit.FamilyApp
import com.ixtatia.mbdeeplinkkit.FamilyAppsService
import com.ixtatia.mbingresskit.login.UserService
import com.ixtatia.mbnetworkkit.common.TokenProvider
import com.ixtatia.mbnetworkkit.common.TokenProviderCallback
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbuikit.components.recyclerview.MutableLiveArrayList
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent

class FamilyAppsViewModel(
    private val tokenProvider: TokenProvider,
    private val userService: UserService,
    private val appsService: FamilyAppsService,
    private val noAppsText: String
) : ViewModel() {

    val progressVisible = MutableLiveData(true)
    val emptyScreenVisible = MutableLiveData(false)
    val emptyScreenValue = MutableLiveData<String>()
    val items = MutableLiveArrayList<AppChooserItem>()
    val openAppEvent = MutableLiveEvent<FamilyApp>()

    init {
        tokenProvider.requestToken(object : TokenProviderCallback {
            override fun onTokenReceived(token: String) {
                userService.loadUser(token)
                    .onComplete { user -> loadApps(token, user.countryCode) }
                    .onFailure { showApps(emptyList()) }
            }

            override fun onRequestFailed(error: ResponseError<out RequestError>?) = showApps(emptyList())
        })
    }

    private fun loadApps(token: String, countryCode: String) {
        appsService.fetchAppsAndDeepLinks(token, countryCode)
            .onComplete { showApps(it) }
            .onFailure { showApps(emptyList()) }
    }

    private fun showApps(apps: List<FamilyApp>) {
        items.value.clear()
        items.addAllAndDispatch(apps.map { app -> AppChooserItem(app.name, null, null) { openAppEvent.sendEvent(app) } })
        progressVisible.postValue(false)
        emptyScreenValue.postValue(noAppsText)
        emptyScreenVisible.postValue(apps.isEmpty())
    }
}
