/*
 * Reads service messages out of the frames the vehicle socket receives.
 */
package com.ixtatia.mbcarkit.socket

import com.ixtatia.mbnetworkkit.socket.message.DataSocketMessage

interface ServiceMessageParser {

    /** True when the message was a service message (its content then went to [callback]). */
    fun parseReceivedMessage(socketMessage: DataSocketMessage, callback: ReceivedServiceMessageCallback): Boolean
}
