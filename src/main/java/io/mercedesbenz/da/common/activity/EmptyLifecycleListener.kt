/*
 * Gives every LifecycleListener callback a no-op default, so implementers override only the
 * callbacks they need.
 */
package io.mercedesbenz.da.common.activity

import android.os.Bundle

/**
 * Interface with [LifecycleListener] methods with an empty default implementation.
 */
interface EmptyLifecycleListener : LifecycleListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        // nothing
    }

    override fun onStart() {
        // nothing
    }

    override fun onResume() {
        // nothing
    }

    override fun onPause() {
        // nothing
    }

    override fun onStop() {
        // nothing
    }

    override fun onDestroy() {
        // nothing
    }

    /**
     * A listener that leaves outState untouched still gets an empty bundle stored under its name
     * by the dispatcher.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // nothing
    }
}
