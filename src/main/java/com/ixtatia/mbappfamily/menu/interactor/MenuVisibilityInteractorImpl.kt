/*
 * Maps four feature flags to menu-availability callbacks. The base class watches the flags listed
 * by getFeatures once startObserving runs, and passes each flag's value to its lambda. Each lambda
 * forwards the value to the stored callback. The callback is stored before observing starts, so
 * every value delivered from then on reaches it. dispose clears it before stopping, so values
 * arriving afterwards are dropped.
 */
package com.ixtatia.mbappfamily.menu.interactor

import com.ixtatia.mbappfamily.featuretoggling.FeatureService
import com.ixtatia.mbappfamily.implementation.BaseFeatureServiceInteractor

class MenuVisibilityInteractorImpl(
    private val forceChargingAvailability: Boolean,
    featureService: FeatureService
) : BaseFeatureServiceInteractor(featureService), MenuVisibilityInteractor {

    /**
     * Null before observeFeatures and after dispose; notifications are then silently skipped.
     */
    private var callback: MenuVisibilityInteractor.Callback? = null

    override fun getFeatures() = listOf<Feature<*>>(
        Feature.Flag(FEATURE_CHARGING) { available -> notifyChargingAvailability(available) },
        Feature.Flag(FEATURE_APP_FAMILY) { available -> notifyAppFamilyAvailability(available) },
        Feature.Flag(FEATURE_PAYMENT) { available -> notifyPaymentAvailability(available) },
        Feature.Flag(FEATURE_ACCOUNT_LINKAGE) { available -> notifyAccountLinkageAvailability(available) }
    )

    override fun observeFeatures(callback: MenuVisibilityInteractor.Callback) {
        this.callback = callback
        startObserving()
    }

    override fun refresh() {
        refreshAll()
    }

    override fun dispose() {
        this.callback = null
        stopObserving()
    }

    private fun notifyChargingAvailability(toggleEnabled: Boolean) {
        // With force false and toggle true the result is true; with force true and toggle false it
        // is still true.
        callback?.onChargingAvailabilityChanged(forceChargingAvailability || toggleEnabled)
    }

    private fun notifyAppFamilyAvailability(toggleEnabled: Boolean) {
        callback?.onAppFamilyAvailabilityChanged(toggleEnabled)
    }

    private fun notifyPaymentAvailability(toggleEnabled: Boolean) {
        callback?.onPaymentAvailabilityChanged(toggleEnabled)
    }

    private fun notifyAccountLinkageAvailability(toggleEnabled: Boolean) {
        callback?.onAccountLinkageAvailabilityChanged(toggleEnabled)
    }

    private companion object {
        const val FEATURE_CHARGING = "ris-sdk-menu-show-charging-transaction"
        const val FEATURE_APP_FAMILY = "sdk-show-menu-item-mercedes-me-apps"
        const val FEATURE_PAYMENT = "ris-sdk-show-payment-administration"
        const val FEATURE_ACCOUNT_LINKAGE = "ris-sdk-show-menu-item-account-linkage"
    }
}
