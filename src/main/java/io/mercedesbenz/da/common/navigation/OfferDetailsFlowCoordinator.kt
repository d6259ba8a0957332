/*
 * Navigation callback for the offer-details flow, with a single entry point.
 */
package io.mercedesbenz.da.common.navigation

interface OfferDetailsFlowCoordinator  {

    /**
     * Shows offer details
     */
    fun showOfferDetails()



}
