/*
 * Connects this view model to the car web socket with an ingress token that is refreshed if
 * needed, and unregisters it when the socket is disposed. If the refresh fails, the error is only
 * logged and no connection is tried.
 */
package com.ixtatia.mbappfamily.socket

import android.app.Application
import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbloggerkit.MBLoggerKit

abstract class MyCarSocketAndroidViewModel(app: Application) : SocketAndroidViewModel(app) {

    override fun connectToSocket() {
        MBIngressKit.refreshTokenIfRequired()
            .onComplete { token ->
                MBCarKit.connectToWebSocket(token.jwtToken.plainToken, this)
            }
            .onFailure { error ->
                MBLoggerKit.e(
                    message = "Failed to refresh token.",
                    throwable = error
                )
            }
    }

    override fun disposeFromSocket() {
        MBCarKit.unregisterFromSocket(this)
    }

}
