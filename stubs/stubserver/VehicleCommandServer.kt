/*
 * Stand-in for the vehicle command server's push channel (the car web socket): served by StubServer on its port at
 * [PATH], it refuses an upgrade without a token and sends every frame pushed to it (protobuf PushMessage bytes) to
 * each open socket. Whoever plays the backend (a route of the stand-in server) pushes frames with [push].
 */
package stubserver

import com.google.protobuf.CodedOutputStream
import java.io.ByteArrayOutputStream
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okio.ByteString.Companion.toByteString

object VehicleCommandServer {

    const val PATH = "/ws"

    private val sockets = CopyOnWriteArrayList<WebSocket>()

    private val listener = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            sockets += webSocket
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            sockets -= webSocket
            webSocket.close(code, null)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            sockets -= webSocket
        }
    }

    /** The answer to the app's upgrade request: 401 without a token, as the server does. */
    fun upgrade(request: RecordedRequest): MockResponse =
        if (request.getHeader("Authorization").isNullOrBlank()) MockResponse().setResponseCode(401)
        else MockResponse().withWebSocketUpgrade(listener)

    fun push(frame: ByteArray) = sockets.forEach { it.send(frame.toByteString()) }

    /** The bytes of a protobuf message that [write] writes field by field, for [push] (or to nest in another). */
    fun frame(write: (CodedOutputStream) -> Unit): ByteArray {
        val bytes = ByteArrayOutputStream()
        CodedOutputStream.newInstance(bytes).also(write).flush()
        return bytes.toByteArray()
    }
}
