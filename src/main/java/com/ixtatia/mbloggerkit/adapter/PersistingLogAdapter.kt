/*
 * Keeps the log messages, when enabled, for the log overlay: in memory, or else appended to a file
 * in the app's files directory.
 */
package com.ixtatia.mbloggerkit.adapter

import android.content.Context
import com.ixtatia.mbloggerkit.Priority
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PersistingLogAdapter private constructor(
    private val loggingEnabled: Boolean,
    private val file: File?
) : LogAdapter {

    private val memory = mutableListOf<String>()

    init {
        adapters += this
    }

    override fun log(priority: Priority, message: String, throwable: Throwable?) {
        if (!loggingEnabled) return
        synchronized(this) {
            val line = synchronized(FORMAT) { FORMAT.format(Date()) } + " ${priority.name[0]} $message" +
                (throwable?.let { " ($it)" } ?: "")
            file?.appendText(line + '\n') ?: memory.add(line)
        }
    }

    /**
     * The kept messages, oldest first.
     */
    @Synchronized
    fun entries(): List<String> = file?.takeIf { it.exists() }?.readLines() ?: memory.toList()

    class Builder(private val context: Context) {
        private var loggingEnabled = true
        private var memoryLogging = false

        fun setLoggingEnabled(enabled: Boolean) = apply { loggingEnabled = enabled }

        fun useMemoryLogging() = apply { memoryLogging = true }

        fun build() = PersistingLogAdapter(loggingEnabled, if (memoryLogging) null else File(context.filesDir, FILE_NAME))
    }

    internal companion object {
        private const val FILE_NAME = "mbloggerkit.log"
        private val FORMAT = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ROOT)

        /** Every persisting adapter built, for the log overlay. */
        val adapters = mutableListOf<PersistingLogAdapter>()
    }
}
