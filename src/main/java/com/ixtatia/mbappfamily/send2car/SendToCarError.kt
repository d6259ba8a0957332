/*
 * Why sending a location to a vehicle failed: the login session could not be refreshed, or the backend refused
 * the route.
 */
package com.ixtatia.mbappfamily.send2car

enum class SendToCarError {
    SESSION_EXPIRED,
    SENDING_FAILED
}
