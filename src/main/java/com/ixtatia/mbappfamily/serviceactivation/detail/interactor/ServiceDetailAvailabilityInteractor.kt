/*
 * Tells the service detail screen which of its optional parts the app offers.
 */
package com.ixtatia.mbappfamily.serviceactivation.detail.interactor

interface ServiceDetailAvailabilityInteractor {

    fun accountLinkageAvailable(): Boolean
}
