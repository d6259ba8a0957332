package com.ixtatia.mbcarkit.proto

import com.google.protobuf.ByteString
import com.google.protobuf.CodedOutputStream
import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.mbcarkit.business.model.services.ServiceActivationStatusUpdate
import com.ixtatia.mbcarkit.business.model.services.ServiceActivationStatusUpdateWrapper
import com.ixtatia.mbcarkit.business.model.services.ServiceActivationStatusUpdates
import com.ixtatia.mbcarkit.business.model.services.ServiceStatus
import com.ixtatia.mbcarkit.business.model.services.ServiceUpdate
import com.ixtatia.mbcarkit.socket.ReceivedServiceMessageCallback
import com.ixtatia.mbcarkit.socket.observable.ServiceActivationObserver
import com.ixtatia.mbnetworkkit.socket.ConnectionState
import com.ixtatia.mbnetworkkit.socket.SocketConnectionListener
import com.ixtatia.mbnetworkkit.socket.message.DataSocketMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer
import stubserver.VehicleCommandServer
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
class ServiceProtoMessageParserTest {

    /** A PushMessage with service_status_update = { sequence_number, vin, updates } (field numbers as in the parser). */
    private fun pushMessage(sequence: Int, vin: String, updates: Map<Int, Int>): ByteArray {
        val update = bytes {
            it.writeInt32(1, sequence)
            it.writeString(2, vin)
            updates.forEach { (id, status) -> it.writeBytes(3, ByteString.copyFrom(bytes { e -> e.writeInt32(1, id); e.writeEnum(2, status) })) }
        }
        return bytes { it.writeBytes(1, ByteString.copyFrom(update)) }
    }

    private fun bytes(write: (CodedOutputStream) -> Unit): ByteArray {
        val out = ByteArrayOutputStream()
        CodedOutputStream.newInstance(out).also(write).flush()
        return out.toByteArray()
    }

    @Test
    fun `status updates pushed over the car socket reach the observers`() {
        MBCarKit.init(RuntimeEnvironment.getApplication(), StubServer.start())
        val received = mutableListOf<ServiceActivationStatusUpdate>()
        val listener = object : SocketConnectionListener {
            override fun connectionStateChanged(connectionState: ConnectionState) {
                if (connectionState is ConnectionState.Connected) connectionState.observables.observe(
                    ServiceActivationStatusUpdateWrapper::class.java, ServiceActivationObserver.ServiceStatus { received += it })
            }
        }
        MBCarKit.connectToWebSocket("jwt", listener)
        VehicleCommandServer.push(pushMessage(7, "VIN1", mapOf(12 to 1, 13 to 9)))
        MBCarKit.unregisterFromSocket(listener)

        val expected = ServiceActivationStatusUpdate(7, "VIN1", listOf(ServiceUpdate(12, ServiceStatus.ACTIVE), ServiceUpdate(13, ServiceStatus.UNKNOWN)))
        assertEquals(listOf(expected), received)
        assertEquals(true, MBCarKit.isSocketDisposed)
    }

    @Test
    fun `a broken frame is reported as an error`() {
        val errors = mutableListOf<String>()
        val callback = object : ReceivedServiceMessageCallback {
            override fun onServiceStatusUpdate(updates: ServiceActivationStatusUpdates) = Unit
            override fun onError(message: DataSocketMessage, error: String) {
                errors += error
            }
        }
        val broken = pushMessage(1, "VIN1", emptyMap()).copyOf(5)
        assertFalse(ServiceProtoMessageParser().parseReceivedMessage(DataSocketMessage.ByteSocketMessage(broken), callback))
        assertEquals(1, errors.size)
    }
}
