/*
 * Whether the app family's feature toggle [key] is on, as the feature toggle service answers it.
 */
package com.ixtatia.mbappfamily.featuretoggling

import com.ixtatia.mbappfamily.app.MBAppFamily

fun isFeatureToggleEnabled(key: String, default: Boolean = false): Boolean =
    MBAppFamily.featureToggleService().isToggleEnabled(key, default)
