/*
 * The app's feature toggles: the values this app ships with (VALUES); a toggle it has no value for,
 * or every toggle when feature toggling is off, answers the caller's default.
 */
package com.ixtatia.mbappfamily.featuretoggling

import com.ixtatia.mbingresskit.common.User

/**
 * When enabled is false, value answers null for every key, but listeners are still kept and still
 * told on swapUser.
 */
class FeatureToggleService(private val enabled: Boolean) : FeatureService {

    /**
     * Listeners are kept per toggle key in a set, so registering the same listener twice for one
     * key keeps one entry, and it hears one call per swap.
     */
    private val listeners = mutableMapOf<String, MutableSet<OnFeatureChangedListener>>()

    /**
     * The as? cast makes a value of another type answer the default too: the Int under
     * "ris-sdk-app-eula-update-interval" gives default here.
     */
    override fun isToggleEnabled(key: String, default: Boolean): Boolean = value(key) as? Boolean ?: default

    /**
     * A Boolean entry answers the default here, just as an Int entry does in isToggleEnabled.
     */
    override fun intVariation(key: String, default: Int): Int = value(key) as? Int ?: default

    override fun registerFeatureListener(key: String, listener: OnFeatureChangedListener) {
        listeners.getOrPut(key) { mutableSetOf() } += listener
    }

    override fun unregisterFeatureListener(key: String, listener: OnFeatureChangedListener) {
        // An unknown key or listener is ignored, and an emptied set stays in the map.
        listeners[key]?.remove(listener)
    }

    override fun swapUser(user: User) {
        // The user is not read, since the answers never depend on it. The pairs are copied into a
        // list first, so a listener may register or unregister during its callback, and a listener
        // under two keys hears once per key.
        listeners.flatMap { (key, set) -> set.map { key to it } }.forEach { (key, listener) -> listener.onFeatureChanged(key) }
    }

    private fun value(key: String): Any? = if (enabled) VALUES[key] else null

    private companion object {
        /**
         * A key that is missing here answers the caller's default.
         */
        val VALUES = mapOf<String, Any>(
            "ris-sdk-menu-show-charging-transaction" to true,
            "sdk-show-menu-item-mercedes-me-apps" to true,
            "ris-sdk-show-payment-administration" to true,
            "ris-sdk-show-menu-item-account-linkage" to true,
            "ris-sdk-app-eula-update-interval" to 24 * 60,
            "ris-sdk-soe-terms-of-use-check" to true,
            "ris-sdk-show-service-activation-detail" to true,
            "ris-sdk-show-account-linkage" to true,
            "ris-sdk-profile-show-phone-verification" to true,
            "ris-sdk-show-nat-con" to true
        )
    }
}
