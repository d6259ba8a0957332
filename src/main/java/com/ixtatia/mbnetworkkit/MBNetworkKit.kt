/*
 * Entry point of the network kit: holds the one header service that the app's HTTP clients share.
 */
package com.ixtatia.mbnetworkkit

import com.ixtatia.mbnetworkkit.header.HeaderService

object MBNetworkKit {

    private val headerService = HeaderService()

    fun headerService(): HeaderService = headerService
}
