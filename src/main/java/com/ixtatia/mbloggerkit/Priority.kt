/*
 * The priority of a log message, with the android.util.Log level it is written at.
 */
package com.ixtatia.mbloggerkit

import android.util.Log

enum class Priority(val logLevel: Int) {
    VERBOSE(Log.VERBOSE),
    DEBUG(Log.DEBUG),
    INFO(Log.INFO),
    WARN(Log.WARN),
    ERROR(Log.ERROR)
}
