/*
 * Declares how settings read and change the push notification state; the callback reports loading,
 * success, a need for system settings, or a request error.
 */
package com.ixtatia.mbappfamily.settings.interactor

import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError

interface SettingsPushInteractor {

    val pushesEnabled: Boolean

    fun setPushesEnabledState(enabled: Boolean, callback: Callback)

    interface Callback {

        fun onLoading()

        fun onEnabledStateChanged()

        fun onShowSystemSettings()

        fun onError(error: ResponseError<out RequestError>)

    }

}
