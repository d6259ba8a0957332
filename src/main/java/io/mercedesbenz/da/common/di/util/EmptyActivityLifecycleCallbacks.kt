/*
 * Implements every activity lifecycle callback as a no-op. It can then serve as a delegate, so
 * callers override only the events they need, as AppInjector does for creation and destruction.
 */
package io.mercedesbenz.da.common.di.util

import android.app.Activity
import android.app.Application
import android.os.Bundle

class EmptyActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

}
