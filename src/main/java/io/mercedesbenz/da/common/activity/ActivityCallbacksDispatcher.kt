/*
 * Fans activity lifecycle callbacks out to the registered LifecycleListeners in registration
 * order. Iteration walks a copy-on-write snapshot, so a listener may add or remove listeners
 * during a dispatch. Each listener's saved state lives in its own nested Bundle, keyed by its
 * saveInstanceBundleName. dispatchOnSaveInstanceState writes that bundle and dispatchOnCreate
 * hands it back.
 */
package io.mercedesbenz.da.common.activity

import android.os.Bundle

class ActivityCallbacksDispatcher {

    private val lifecycleListeners: IterableRegistry<LifecycleListener> = CopyOnWriteRegistry()

    fun addLifecycleListener(listener: LifecycleListener) {
        lifecycleListeners.add(listener)
    }

    fun addLifecyleListenerOnCreate(listener: LifecycleListener, savedInstanceState: Bundle?) {
        lifecycleListeners.add(listener)
        listener.onCreate(savedInstanceState?.getBundle(listener.saveInstanceBundleName))
    }

    fun removeLifecycleListener(listener: LifecycleListener) {
        lifecycleListeners.remove(listener)
    }

    fun dispatchOnCreate(savedInstanceState: Bundle?) {
        // If savedInstanceState is null or has no entry under the listener's key, the listener
        // receives null, as on a first launch.
        lifecycleListeners.forEach { lifecycleListener ->
            lifecycleListener.onCreate(savedInstanceState?.getBundle(lifecycleListener.saveInstanceBundleName))
        }
    }

    fun dispatchOnStart() {
        lifecycleListeners.forEach(LifecycleListener::onStart)
    }

    fun dispatchOnResume() {
        lifecycleListeners.forEach(LifecycleListener::onResume)
    }

    fun dispatchOnPause() {
        lifecycleListeners.forEach(LifecycleListener::onPause)
    }

    fun dispatchOnStop() {
        lifecycleListeners.forEach(LifecycleListener::onStop)
    }

    fun dispatchOnDestroy() {
        lifecycleListeners.forEach(LifecycleListener::onDestroy)
        // Clearing after onDestroy drops every listener, so none gets further callbacks unless it
        // is added again.
        lifecycleListeners.clear()
    }

    fun dispatchOnSaveInstanceState(outState: Bundle) {
        lifecycleListeners.forEach {
            // Each listener gets a fresh Bundle, so keys from different listeners cannot clash.
            // Listeners that share a bundle name overwrite each other's entry.
            val listenerBundle = Bundle()
            it.onSaveInstanceState(listenerBundle)
            outState.putBundle(it.saveInstanceBundleName, listenerBundle)
        }
    }
}
