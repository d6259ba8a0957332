/*
 * A view model that keeps a car web socket connection while it lives: connect() asks the subclass to
 * connect with itself as the connection listener; while the socket is connected its observables go to
 * onRegisterObservers, and they are handed back to onDisposeObservers once it disconnects or the view
 * model is cleared.
 */
package com.ixtatia.mbappfamily.socket

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import com.ixtatia.mbnetworkkit.socket.ConnectionState
import com.ixtatia.mbnetworkkit.socket.SocketConnectionListener
import com.ixtatia.mbnetworkkit.socket.message.Observables

abstract class SocketAndroidViewModel(app: Application) : AndroidViewModel(app), SocketConnectionListener {

    private var observables: Observables? = null
    private val handler = Handler(Looper.getMainLooper())

    fun connect() = connectToSocket()

    protected abstract fun connectToSocket()

    protected abstract fun disposeFromSocket()

    protected abstract fun onRegisterObservers(observables: Observables)

    protected abstract fun onDisposeObservers(observables: Observables)

    override fun connectionStateChanged(connectionState: ConnectionState) {
        when (connectionState) {
            // Registered on the main thread after the connect call returned, so a subclass is built.
            is ConnectionState.Connected -> handler.post {
                observables = connectionState.observables
                onRegisterObservers(connectionState.observables)
            }
            is ConnectionState.Disconnected -> handler.post { disposeObservers() }
        }
    }

    override fun onCleared() {
        super.onCleared()
        handler.removeCallbacksAndMessages(null)
        disposeObservers()
        disposeFromSocket()
    }

    private fun disposeObservers() {
        observables?.let { onDisposeObservers(it) }
        observables = null
    }
}
