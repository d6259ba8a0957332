/*
 * Shows the messages kept by the persisting log adapters in a dialog over the current activity,
 * opened by shaking the device once armed with [showWithShake].
 */
package com.ixtatia.mbloggerkit.shake

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import com.ixtatia.mbloggerkit.adapter.PersistingLogAdapter
import kotlin.math.sqrt

object LogOverlay {

    /**
     * Order of the dialog's rows; ascending puts the oldest message first.
     */
    enum class Order {
        CHRONOLOGICAL_ASCENDING,
        CHRONOLOGICAL_DESCENDING
    }

    /**
     * Threshold in multiples of gravity: a device at rest reads about 1, so only a strong jolt
     * passes it.
     */
    private const val SHAKE_GRAVITY = 2.7f
    /**
     * Minimum time between two openings, so the burst of readings from one shake opens a single
     * dialog.
     */
    private const val SHAKE_PAUSE_MS = 1000L

    /**
     * The listener of the last showWithShake call, kept so that a new call can detach it first.
     */
    private var armed: ShakeListener? = null

    /**
     * Shows the kept messages over [activity] in the given order.
     */
    fun show(activity: Activity, order: Order) {
        // Each kept line starts with a yyyy-MM-dd HH:mm:ss.SSS timestamp, so sorting the strings
        // orders the messages of all adapters by time.
        val entries = PersistingLogAdapter.adapters.flatMap { it.entries() }.sorted()
            .let { if (order == Order.CHRONOLOGICAL_DESCENDING) it.reversed() else it }
        AlertDialog.Builder(activity)
            .setItems(entries.toTypedArray(), null)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    internal fun showWithShake(app: Application, order: Order) {
        // Without a sensor service or an accelerometer it returns without arming anything.
        val sensorManager = app.getSystemService(Context.SENSOR_SERVICE) as? SensorManager ?: return
        val accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) ?: return
        armed?.let {
            app.unregisterActivityLifecycleCallbacks(it)
            sensorManager.unregisterListener(it)
        }
        val listener = ShakeListener(order, sensorManager, accelerometer)
        armed = listener
        // The accelerometer is registered only when an activity resumes, so readings are taken
        // only while an activity of the app is resumed.
        app.registerActivityLifecycleCallbacks(listener)
    }

    private class ShakeListener(
        private val order: Order,
        private val sensorManager: SensorManager,
        private val accelerometer: Sensor
    ) : SensorEventListener, Application.ActivityLifecycleCallbacks {
        private var resumed: Activity? = null
        private var lastShake = 0L

        override fun onSensorChanged(event: SensorEvent) {
            // Each axis in multiples of gravity; e.g. readings of 20, 15 and 9.8 m/s² give about
            // 2.04, 1.53 and 1.0, a magnitude of about 2.74, which is over 2.7.
            val (x, y, z) = event.values.map { it / SensorManager.GRAVITY_EARTH }
            val now = System.currentTimeMillis()
            if (sqrt(x * x + y * y + z * z) > SHAKE_GRAVITY && now - lastShake > SHAKE_PAUSE_MS) {
                lastShake = now
                resumed?.let { show(it, order) }
            }
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit
        override fun onActivityResumed(activity: Activity) {
            resumed = activity
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI)
        }
        override fun onActivityPaused(activity: Activity) {
            // Only the activity recorded on resume clears it, so a late pause of an earlier
            // activity does not stop listening for the current one.
            if (resumed === activity) {
                resumed = null
                sensorManager.unregisterListener(this)
            }
        }
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
        override fun onActivityStarted(activity: Activity) = Unit
        override fun onActivityStopped(activity: Activity) = Unit
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
        override fun onActivityDestroyed(activity: Activity) = Unit
    }
}
