/*
 * Tells its observers whether the app has a started activity, i.e. whether it is in the
 * foreground; each new observer hears the current state at once.
 */
package com.ixtatia.mbappfamily.app

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ForegroundObservable(app: Application) : Application.ActivityLifecycleCallbacks {

    private val observers = mutableListOf<(Boolean) -> Unit>()
    private var started = 0

    val isInForeground: Boolean
        get() = started > 0

    init {
        app.registerActivityLifecycleCallbacks(this)
    }

    fun observe(observer: (Boolean) -> Unit) {
        observers += observer
        observer(isInForeground)
    }

    fun dispose(observer: (Boolean) -> Unit) {
        observers -= observer
    }

    override fun onActivityStarted(activity: Activity) {
        if (started++ == 0) observers.toList().forEach { it(true) }
    }

    override fun onActivityStopped(activity: Activity) {
        if (--started == 0) observers.toList().forEach { it(false) }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
}
