/*
 * Base of interactors that follow feature toggles: each Feature of getFeatures hears its value when
 * observing starts, on refreshAll and whenever the service reports its key changed, until observing
 * stops.
 */
package com.ixtatia.mbappfamily.implementation

import com.ixtatia.mbappfamily.featuretoggling.FeatureService
import com.ixtatia.mbappfamily.featuretoggling.OnFeatureChangedListener

abstract class BaseFeatureServiceInteractor(private val featureService: FeatureService) {

    sealed class Feature<T>(val key: String, private val onValue: (T) -> Unit) {

        abstract fun read(featureService: FeatureService): T

        fun notify(featureService: FeatureService) = onValue(read(featureService))

        class Flag(key: String, onValue: (Boolean) -> Unit) : Feature<Boolean>(key, onValue) {
            override fun read(featureService: FeatureService) = featureService.isToggleEnabled(key)
        }
    }

    private val observed by lazy { getFeatures() }

    private val listener = object : OnFeatureChangedListener {
        override fun onFeatureChanged(key: String) {
            observed.filter { it.key == key }.forEach { it.notify(featureService) }
        }
    }

    abstract fun getFeatures(): List<Feature<*>>

    fun startObserving() {
        observed.forEach { featureService.registerFeatureListener(it.key, listener) }
        refreshAll()
    }

    fun stopObserving() {
        observed.forEach { featureService.unregisterFeatureListener(it.key, listener) }
    }

    fun refreshAll() {
        observed.forEach { it.notify(featureService) }
    }
}
