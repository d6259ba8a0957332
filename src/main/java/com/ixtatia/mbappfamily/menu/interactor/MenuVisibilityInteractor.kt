/*
 * Contract for reporting which menu entries are available, each as a boolean callback.
 * observeFeatures starts reporting, refresh re-reads the values and dispose stops reporting.
 */
package com.ixtatia.mbappfamily.menu.interactor

interface MenuVisibilityInteractor {

    interface Callback {

        fun onChargingAvailabilityChanged(available: Boolean)

        fun onAppFamilyAvailabilityChanged(available: Boolean)

        fun onPaymentAvailabilityChanged(available: Boolean)

        fun onAccountLinkageAvailabilityChanged(available: Boolean)
    }

    fun observeFeatures(callback: Callback)

    fun refresh()

    fun dispose()
}
