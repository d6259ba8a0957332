package com.ixtatia.mbnetworkkit.socket

import com.ixtatia.mbnetworkkit.socket.message.Observables
import org.junit.Assert.assertEquals
import org.junit.Test

class VehicleSocketTest {

    @Test
    fun connectedSocketDeliversMessagesByTypeUntilDisposed() {
        assertEquals(ConnectionConfig("jwt", "session", MessageType.BINARY), ConnectionConfig("jwt", "session", MessageType.BINARY))
        val received = mutableListOf<Any>()
        val observer: (String) -> Unit = { received += it }
        val state: ConnectionState = ConnectionState.Connected(Observables())
        val observables = (state as ConnectionState.Connected).observables
        observables.observe(String::class.java, observer)
        observables.notifyChange(String::class.java, "update")
        observables.notifyChange(Int::class.javaObjectType, 1)
        observables.dispose(String::class.java, observer)
        observables.notifyChange(String::class.java, "late")
        assertEquals(listOf<Any>("update"), received)
    }
}
