/*
 * Navigation events for the booking flow. Each submit method reports a finished step so the
 * implementation can move on; the others open search, show the dealership list or cancel the flow.
 */
package io.mercedesbenz.da.common.navigation

interface BookingFlowCoordinator {
    /**
     * Submit products and move to the next step.
     */
    fun productsSubmitted()
    /**
     * These step-completion calls take no arguments, so data entered in the step never passes
     * through this interface.
     */
    fun mobilityOptionSubmitted()
    fun carDetailsSubmitted()
    fun dealershipSubmitted()
    /**
     * Open search from dealership list
     */
    fun openSearch()

    /**
     * Cancel of booking flow.
     * Goes back to my or an empty home.
     */
    fun bookingFlowCanceled()

    /**
     * Show dealerships list from find nearby.
     */
    fun showDealerships()

    /**
     * Submit preferred timeslot and move to the next step.
     */
    fun timeslotSubmitted()

    fun offerAccepted()

    fun bookingSubmitted()
}
