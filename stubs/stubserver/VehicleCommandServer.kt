/*
 * Stand-in for the vehicle command server's push channel (the car web socket): in-process, it takes the app's
 * connections and hands every frame pushed to it (protobuf PushMessage bytes) to each connected receiver.
 * Whoever plays the backend (the start runner, a test) pushes frames with [push].
 */
package stubserver

import java.util.concurrent.CopyOnWriteArrayList

object VehicleCommandServer {

    private val receivers = CopyOnWriteArrayList<(ByteArray) -> Unit>()

    /** Refuses a connection without a token, as the server does. */
    fun connect(jwt: String, receiver: (ByteArray) -> Unit) {
        require(jwt.isNotBlank()) { "No token" }
        receivers += receiver
    }

    fun disconnect(receiver: (ByteArray) -> Unit) {
        receivers -= receiver
    }

    fun push(frame: ByteArray) = receivers.forEach { it(frame) }
}
