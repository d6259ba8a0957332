/*
 * Account linkage is offered while its feature toggle is on.
 */
package com.ixtatia.mbappfamily.serviceactivation.detail.interactor

import com.ixtatia.mbappfamily.featuretoggling.isFeatureToggleEnabled

class ServiceDetailAvailabilityInteractorImpl : ServiceDetailAvailabilityInteractor {

    override fun accountLinkageAvailable(): Boolean = isFeatureToggleEnabled("ris-sdk-show-account-linkage")
}
