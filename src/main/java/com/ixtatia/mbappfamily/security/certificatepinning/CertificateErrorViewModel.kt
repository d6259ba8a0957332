/*
 * The certificate error screen: the app can't trust the server, so it offers the store page of this app (a newer
 * version with valid certificates) or closing. Without a store link, updating closes the screen.
 */
package com.ixtatia.mbappfamily.security.certificatepinning

import androidx.lifecycle.ViewModel
import com.ixtatia.mbappfamily.security.certificatepinning.interactor.StoreUrlInteractor
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent

class CertificateErrorViewModel(private val storeUrlInteractor: StoreUrlInteractor) : ViewModel() {

    val routeToStoreEvent = MutableLiveEvent<String>()
    val finishEvent = MutableLiveEvent<Unit>()

    fun onUpdateClicked() {
        val url = storeUrlInteractor.loadStoreUrl()
        if (url != null) routeToStoreEvent.sendEvent(url) else finishEvent.sendEvent(Unit)
    }

    fun onCloseClicked() = finishEvent.sendEvent(Unit)
}
