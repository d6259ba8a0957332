/*
 * Contract for network services that create a tracking id for each request.
 */
package com.ixtatia.mbappfamily.networking

internal interface BaseNetworkService {
    fun newTrackingId(): String
}
