/*
 * A region and stage pair, and the back-end-for-frontend URL it stands for.
 */
package com.ixtatia.mbappfamily.app

/**
 * System property that points every back end at one server of this machine (the stand-in server sets it).
 */
const val SERVER_URL_PROPERTY = "stub.server.url"

data class Endpoint(val region: Region, val stage: Stage) {

    /** The configured server when [SERVER_URL_PROPERTY] is set, else the region's and stage's own host. */
    val bffUrl: String
        get() = System.getProperty(SERVER_URL_PROPERTY)
            ?: "https://bff${region.hostPart}${stage.hostPart}.example/"

    /** The vehicle command server's car web socket: on the configured server when [SERVER_URL_PROPERTY] is set, else the region's and stage's own host. */
    val socketUrl: String
        get() = (System.getProperty(SERVER_URL_PROPERTY) ?: "https://websocket${region.hostPart}${stage.hostPart}.example/") + "ws"
}
