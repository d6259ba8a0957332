/*
 * Checks two paths of service messages. In the first, a service activation is requested over HTTP,
 * comes back as an update on the car socket and changes the cached service. In the second, the
 * parser is given a frame it cannot read. The socket test registers a listener that subscribes to
 * activation updates when it connects. It fetches services before requesting the update, so the
 * cache holds service 2 to change. The list of received updates is guarded by synchronized because
 * both the observer and the test's wait touch it.
 */
package com.ixtatia.mbcarkit.proto

import com.ixtatia.da.AppStart
import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.mbcarkit.business.model.services.ServiceActivationStatusUpdate
import com.ixtatia.mbcarkit.business.model.services.ServiceActivationStatusUpdateWrapper
import com.ixtatia.mbcarkit.business.model.services.ServiceActivationStatusUpdates
import com.ixtatia.mbcarkit.business.model.services.ServiceGroupOption
import com.ixtatia.mbcarkit.business.model.services.ServiceStatus
import com.ixtatia.mbcarkit.business.model.services.ServiceStatusDesire
import com.ixtatia.mbcarkit.business.model.services.ServiceUpdate
import com.ixtatia.mbcarkit.socket.ReceivedServiceMessageCallback
import com.ixtatia.mbcarkit.socket.observable.ServiceActivationObserver
import com.ixtatia.mbnetworkkit.socket.ConnectionState
import com.ixtatia.mbnetworkkit.socket.SocketConnectionListener
import com.ixtatia.mbnetworkkit.socket.message.DataSocketMessage
import com.ixtatia.mbnetworkkit.task.FutureTask
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class ServiceProtoMessageParserTest {

    companion object {
        /** Before the app: its start sets the car kit up against the stand-in server. */
        @BeforeClass
        @JvmStatic
        fun server() {
            StubServer.start()
        }
    }

    private val vin = "WDD2050041F000001"

    /**
     * Waits until the task settles either way and discards the outcome, since onAlways runs for
     * completion and failure alike.
     */
    private fun FutureTask<*, *>.await() {
        var done = false
        onAlways { _, _, _ -> done = true }
        AppStart.settle(10_000) { done.takeIf { it } }
    }

    @Test
    fun `an activation is pushed back over the car socket and updates the cached service`() {
        val received = mutableListOf<ServiceActivationStatusUpdate>()
        var connected = false
        val listener = object : SocketConnectionListener {
            override fun connectionStateChanged(connectionState: ConnectionState) {
                // connected follows every state change, so it drops back to false on any state
                // other than Connected.
                connected = connectionState is ConnectionState.Connected
                // Observers are attached only on a Connected state, through the observables that
                // this state carries.
                if (connectionState is ConnectionState.Connected) connectionState.observables.observe(
                    ServiceActivationStatusUpdateWrapper::class.java, ServiceActivationObserver.ServiceStatus { synchronized(received) { received += it } })
            }
        }
        // the main screens of earlier tests may still hold the socket: start without it
        MBCarKit.sendLogoutMessage()
        MBCarKit.connectToWebSocket("jwt", listener)
        // The requests below are sent only once connected is true, so the pushed update reaches a
        // subscribed observer.
        AppStart.settle { connected.takeIf { it } }
        // Fetching the services first fills the cache in which the activation status of service 2
        // is checked later.
        MBCarKit.serviceService().fetchServices("jwt", vin, strategy = ServiceGroupOption.CATEGORY).await()
        MBCarKit.serviceService().requestServiceUpdate("jwt", vin, listOf(ServiceStatusDesire(2, activate = true))).await()
        AppStart.settle { synchronized(received) { received.takeIf { it.isNotEmpty() } } }
        // Unregistering the only listener is expected to dispose the socket, as isSocketDisposed
        // checks below.
        MBCarKit.unregisterFromSocket(listener)

        // no signed-in user has accepted the SOE terms: the activation waits for them
        assertEquals(listOf(ServiceUpdate(2, ServiceStatus.ACTIVATION_PENDING)), received.single().updates)
        assertEquals(ServiceStatus.ACTIVATION_PENDING, MBCarKit.loadServicesForVin(vin)!!.single { it.id == 2 }.activationStatus)
        assertEquals(true, MBCarKit.isSocketDisposed)
        MBCarKit.sendLogoutMessage()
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
        // field 1 (service_status_update) announces 5 bytes but the frame ends after 1
        val truncated = byteArrayOf(0x0A, 0x05, 0x08)
        // parseReceivedMessage must return false for the truncated frame and call onError exactly
        // once.
        assertFalse(ServiceProtoMessageParser().parseReceivedMessage(DataSocketMessage.ByteSocketMessage(truncated), callback))
        assertEquals(1, errors.size)
    }
}
