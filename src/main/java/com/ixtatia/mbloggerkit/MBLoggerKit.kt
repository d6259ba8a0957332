/*
 * The app's logger: every message goes to each adapter of the printer config in use. Until a config
 * is set, messages are dropped.
 */
package com.ixtatia.mbloggerkit

object MBLoggerKit {

    @Volatile
    private var printerConfig = PrinterConfig.Builder().build()

    fun usePrinterConfig(printerConfig: PrinterConfig) {
        this.printerConfig = printerConfig
    }

    fun d(message: String, throwable: Throwable? = null) = log(Priority.DEBUG, message, throwable)

    fun i(message: String, throwable: Throwable? = null) = log(Priority.INFO, message, throwable)

    fun w(message: String, throwable: Throwable? = null) = log(Priority.WARN, message, throwable)

    fun e(message: String, throwable: Throwable? = null) = log(Priority.ERROR, message, throwable)

    internal fun log(priority: Priority, message: String, throwable: Throwable? = null) {
        printerConfig.adapters.forEach { it.log(priority, message, throwable) }
    }
}
