package com.ixtatia.mbappfamily.featuretoggling

/** Answers whether a feature toggle is switched on. */
interface FeatureService {
    fun isToggleEnabled(key: String): Boolean
}
