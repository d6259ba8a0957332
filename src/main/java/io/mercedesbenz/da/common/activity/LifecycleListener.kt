package io.mercedesbenz.da.common.activity

import android.os.Bundle

/**
 * Receives the lifecycle callbacks of an activity; its saved state goes under [saveInstanceBundleName].
 */
interface LifecycleListener {
    val saveInstanceBundleName: String
    fun onCreate(savedInstanceState: Bundle?)
    fun onStart()
    fun onResume()
    fun onPause()
    fun onStop()
    fun onDestroy()
    fun onSaveInstanceState(outState: Bundle)
}
