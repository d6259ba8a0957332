/*
 * Why a request never got an answer from the server.
 */
package com.ixtatia.mbnetworkkit.networking

enum class NetworkError {
    NO_CONNECTION,
    TIMEOUT
}
