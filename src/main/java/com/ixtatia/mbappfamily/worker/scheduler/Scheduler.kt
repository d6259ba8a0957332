/*
 * Runs InternalTasks again and again at their interval; scheduling a task of a kind already
 * scheduled replaces it.
 */
package com.ixtatia.mbappfamily.worker.scheduler

interface Scheduler {

    fun scheduleExecutableTask(task: InternalTask)

    fun cancelExecutableTask(task: InternalTask)
}
