/*
 * Where MBLoggerKit writes to (its adapters), built with a Builder. The builder can also arm the
 * shake gesture that opens the log overlay.
 */
package com.ixtatia.mbloggerkit

import android.app.Application
import com.ixtatia.mbloggerkit.adapter.LogAdapter
import com.ixtatia.mbloggerkit.shake.LogOverlay

class PrinterConfig private constructor(internal val adapters: List<LogAdapter>) {

    class Builder {
        private val adapters = mutableListOf<LogAdapter>()

        fun addAdapter(adapter: LogAdapter) = apply { adapters += adapter }

        /**
         * Shaking the device shows the messages of the persisting adapters in the given order.
         */
        fun showLogMenuWithShake(app: Application, order: LogOverlay.Order) = apply {
            LogOverlay.showWithShake(app, order)
        }

        fun build() = PrinterConfig(adapters.toList())
    }
}
