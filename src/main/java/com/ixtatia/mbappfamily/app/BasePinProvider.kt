/*
 * The base of a PIN provider: the car kit hands it a command's PinRequest, and it asks the user for
 * the PIN on the activity in the foreground, which it follows through the activity lifecycle
 * callbacks registered by initCallbacks.
 */
package com.ixtatia.mbappfamily.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.ixtatia.mbcarkit.business.PinRequest
import java.lang.ref.WeakReference

abstract class BasePinProvider {

    private var foregroundActivity: WeakReference<Activity>? = null

    /** Asks for the PIN of a command; a provider that takes no requests cancels it at once. */
    fun requestPin(pinRequest: PinRequest) {
        if (isEligibleForPinRequests()) doRequestPin(pinRequest) else pinRequest.cancel()
    }

    protected abstract fun doRequestPin(pinRequest: PinRequest)

    abstract fun handlePinAccepted(pin: String): Boolean

    abstract fun handlePinInvalid(pin: String): Boolean

    abstract fun handleUserBlocked(pin: String, attempts: Int, blockingTimeSeconds: Long): Boolean

    abstract fun isEligibleForPinRequests(): Boolean

    protected fun initCallbacks(app: Application) {
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) {
                foregroundActivity = WeakReference(activity)
            }

            override fun onActivityPaused(activity: Activity) {
                if (foregroundActivity?.get() === activity) foregroundActivity = null
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
            override fun onActivityStarted(activity: Activity) = Unit
            override fun onActivityStopped(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
        })
    }

    /** Runs [block] on the foreground activity; null when none is in the foreground or it can't show fragments. */
    fun <T> withFragmentActivity(block: FragmentActivity.() -> T): T? =
        (foregroundActivity?.get() as? FragmentActivity)?.block()

    /** Whole minutes, rounded up, so a block of 61 seconds reads as 2 minutes. */
    protected fun getMinutesLeft(blockingTimeSeconds: Long): Long = (blockingTimeSeconds + 59) / 60
}
