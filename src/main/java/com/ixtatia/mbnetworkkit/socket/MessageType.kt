/*
 * The frame format a socket connection exchanges its messages in.
 */
package com.ixtatia.mbnetworkkit.socket

enum class MessageType {
    BINARY,
    TEXT
}
