/*
 * The state of a socket connection as reported to its listeners; while connected, the observables
 * deliver the messages received.
 */
package com.ixtatia.mbnetworkkit.socket

import com.ixtatia.mbnetworkkit.socket.message.Observables

sealed class ConnectionState {
    class Connected(val observables: Observables) : ConnectionState()
    object Disconnected : ConnectionState()
}
