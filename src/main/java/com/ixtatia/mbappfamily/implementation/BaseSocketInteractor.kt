/*
 * Obtains an auth token, opens the car web socket with this instance as its connection listener,
 * and hands the socket's observables to subclasses while the socket is connected. A failed token
 * request is retried up to retryCount extra times before onError runs. connectionStateChanged
 * drives the lifecycle: Connected stores the observables and calls onRegisterObservers, and
 * Disconnected calls onDisposeObservers and then clears them. The stored observables are the only
 * shared state, so onDisposeObservers runs at most once for each stored set, whether Disconnected
 * arrives or disposeFromSocket is called.
 */
package com.ixtatia.mbappfamily.implementation

import com.ixtatia.mbappfamily.utils.extensions.re
import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.mbnetworkkit.common.TokenProvider
import com.ixtatia.mbnetworkkit.common.TokenProviderCallback
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.socket.ConnectionState
import com.ixtatia.mbnetworkkit.socket.SocketConnectionListener
import com.ixtatia.mbnetworkkit.socket.message.Observables

internal abstract class BaseSocketInteractor(val carKit: MBCarKit,
                                             protected val tokenProvider: TokenProvider,
                                             private val retryCount: Int = CONNECTION_RETRY_COUNT) : SocketConnectionListener {

    private companion object {
        const val CONNECTION_RETRY_COUNT = 3
    }

    protected abstract fun onRegisterObservers(observables: Observables)
    protected abstract fun onDisposeObservers(observables: Observables)

    private var observables: Observables? = null

    protected fun connectToSocket(onSuccess: (() -> Unit)? = null, onError: (() -> Unit)? = null) =
        connectToSocketInternal(onSuccess, onError, 0)

    /**
     * retry counts the token requests that have failed so far. With the default retryCount of 3,
     * requests run with retry 0, 1, 2 and 3, so four requests fail before onError is invoked.
     */
    private fun connectToSocketInternal(onSuccess: (() -> Unit)?, onError: (() -> Unit)?, retry: Int) {
        tokenProvider.requestToken(object : TokenProviderCallback {
            override fun onTokenReceived(token: String) {
                carKit.connectToWebSocket(token, this@BaseSocketInteractor)
                // onSuccess means only that a token arrived and the connect call was made.
                // Observers are registered separately, when connectionStateChanged reports
                // Connected.
                onSuccess?.invoke()
            }

            override fun onRequestFailed(error: ResponseError<out RequestError>?) {
                if (retry >= retryCount) {
                    MBLoggerKit.re("Failed to request a token $retryCount times.", error)
                    onError?.invoke()
                } else {
                    MBLoggerKit.w("Retrying socket connection: ${retry + 1}")
                    connectToSocketInternal(onSuccess, onError, retry + 1)
                }
            }
        })
    }

    protected fun disposeFromSocket() {
        disposeObservers()
        carKit.unregisterFromSocket(this)
    }

    final override fun connectionStateChanged(connectionState: ConnectionState) {
        when (connectionState) {
            is ConnectionState.Connected -> {
                applyObservers(connectionState.observables)
            }
            is ConnectionState.Disconnected -> {
                disposeObservers()
            }
        }
    }

    private fun applyObservers(observables: Observables) {
        this.observables = observables
        onRegisterObservers(observables)
    }

    private fun disposeObservers() {
        observables?.let {
            onDisposeObservers(it)
        }
        // The observables are cleared even when none were stored, so a second dispose call does
        // nothing.
        observables = null
    }
}
