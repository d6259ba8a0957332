/*
 * Answers the app family's feature toggles and tells listeners of a toggle when the answers may
 * have changed (a new user was swapped in).
 */
package com.ixtatia.mbappfamily.featuretoggling

import com.ixtatia.mbingresskit.common.User

interface FeatureService {
    fun isToggleEnabled(key: String, default: Boolean = false): Boolean

    fun intVariation(key: String, default: Int = 0): Int

    fun registerFeatureListener(key: String, listener: OnFeatureChangedListener)

    fun unregisterFeatureListener(key: String, listener: OnFeatureChangedListener)

    /** The toggles are answered for [user] from now on. */
    fun swapUser(user: User)
}

interface OnFeatureChangedListener {
    fun onFeatureChanged(key: String)
}
