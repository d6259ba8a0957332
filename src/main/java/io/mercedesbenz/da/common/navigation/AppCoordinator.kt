/*
 * Declares app-level navigation events that screens raise when the user acts, such as starting
 * flows, showing details or contacting a dealership. An implementation decides where each event
 * leads. Every method returns Unit, so callers get no result and cannot tell whether navigation
 * happened.
 */
package io.mercedesbenz.da.common.navigation

import io.mercedesbenz.da.domain.dealership.Dealership
import io.mercedesbenz.da.domain.uri.Uri

/**
 * Scope: app
 */
interface AppCoordinator {

    /**
     * Show Find dealership
     */
    fun findDealershipSelected()

    /**
     * Cars tab clicked.
     * Triggers either the app starter or app navigation flow.
     */
    fun startBookingFlow()

    /**
     * Cars tab clicked from VSD.
     * Triggers booking flow flow.
     */
    fun startBookingFlowFromVehicleServiceDetails()

    /**
     * Vehicle service clicked in Home or Services.
     * Triggers vehicle service details.
     */
    fun vehicleServiceClicked()

    /**
     * Warning lamp clicked in Home or Services.
     * Triggers warning lamp explanation.
     */
    fun warningLampSelected()

    fun howToVideoSelected()

    fun dealershipSelected()
    fun finishedBookingSelected()

    fun showInvoiceSummary()

    fun showOfferDetails()

    /**
     * Unlike the other events, the dealership actions receive the chosen Dealership as an
     * argument; damageReportClicked is the only other event that carries data, a Uri.
     */
    fun callDealership(dealership: Dealership)

    fun getDirectionsToDealership(dealership: Dealership)

    /**
     * Besides user logout, this is called when session expires.
     * Triggers app starter flow and resets the current flow.
     */
    fun userLoggedOut()

    fun damageReportClicked(uri: Uri)

    fun selectPreferredDealershipSelected()
}
