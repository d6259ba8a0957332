/*
 * A message received over a socket connection.
 */
package com.ixtatia.mbnetworkkit.socket.message

sealed class DataSocketMessage {
    class ByteSocketMessage(val bytes: ByteArray) : DataSocketMessage()
}
