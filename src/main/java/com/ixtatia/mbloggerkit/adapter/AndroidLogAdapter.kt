/*
 * Writes log messages to logcat (android.util.Log), when enabled.
 */
package com.ixtatia.mbloggerkit.adapter

import android.util.Log
import com.ixtatia.mbloggerkit.Priority

/**
 * Disabled adapters drop every message here.
 */
class AndroidLogAdapter private constructor(private val loggingEnabled: Boolean) : LogAdapter {

    override fun log(priority: Priority, message: String, throwable: Throwable?) {
        if (!loggingEnabled) return
        // A throwable's stack trace goes on a new line after the message, so one logcat entry
        // holds both.
        val text = throwable?.let { message + '\n' + Log.getStackTraceString(it) } ?: message
        // Every entry uses the one tag, and the level is the priority's own, e.g. WARN is written
        // at Log.WARN.
        Log.println(priority.logLevel, TAG, text)
    }

    class Builder {
        private var loggingEnabled = true

        fun setLoggingEnabled(enabled: Boolean) = apply { loggingEnabled = enabled }

        fun build() = AndroidLogAdapter(loggingEnabled)
    }

    private companion object {
        const val TAG = "MBLoggerKit"
    }
}
