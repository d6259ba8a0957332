/*
 * Callback through which a confirmation step reports that the user approved.
 */
package io.mercedesbenz.da.feature.dealership.ui

interface PreferredDealershipUpdateConfirmationReceiver {
    fun updatePreferredDealershipConfirmed()
}
