/*
 * Told whenever the state of a socket connection changes.
 */
package com.ixtatia.mbnetworkkit.socket

interface SocketConnectionListener {

    fun connectionStateChanged(connectionState: ConnectionState)
}
