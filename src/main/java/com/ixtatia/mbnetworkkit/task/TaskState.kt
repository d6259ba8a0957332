/*
 * The state a task is in when its onAlways callbacks run: still pending, completed or failed.
 */
package com.ixtatia.mbnetworkkit.task

enum class TaskState {
    PENDING,
    COMPLETED,
    FAILED
}
