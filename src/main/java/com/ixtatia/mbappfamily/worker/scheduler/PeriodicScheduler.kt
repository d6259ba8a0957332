/*
 * A Scheduler on the main thread's handler: a task runs at once and then once per interval, while
 * the app process lives.
 */
package com.ixtatia.mbappfamily.worker.scheduler

import android.os.Handler
import android.os.Looper

class PeriodicScheduler : Scheduler {

    private val handler = Handler(Looper.getMainLooper())
    private val runs = mutableMapOf<Class<out InternalTask>, Runnable>()

    override fun scheduleExecutableTask(task: InternalTask) {
        cancelExecutableTask(task)
        val run = object : Runnable {
            override fun run() {
                task.execute()
                handler.postDelayed(this, task.timeUnit.toMillis(task.interval))
            }
        }
        runs[task.javaClass] = run
        handler.post(run)
    }

    override fun cancelExecutableTask(task: InternalTask) {
        runs.remove(task.javaClass)?.let { handler.removeCallbacks(it) }
    }
}
