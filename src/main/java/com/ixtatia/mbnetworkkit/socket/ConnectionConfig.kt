/*
 * Bundles a JWT token, a session id and a message type into one immutable value.
 */
package com.ixtatia.mbnetworkkit.socket

data class ConnectionConfig(val jwtToken: String,
                            val sessionId: String,
                            val messageType: MessageType)
