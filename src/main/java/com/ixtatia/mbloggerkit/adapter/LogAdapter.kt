/*
 * One destination of MBLoggerKit's messages.
 */
package com.ixtatia.mbloggerkit.adapter

import com.ixtatia.mbloggerkit.Priority

interface LogAdapter {

    fun log(priority: Priority, message: String, throwable: Throwable?)
}
