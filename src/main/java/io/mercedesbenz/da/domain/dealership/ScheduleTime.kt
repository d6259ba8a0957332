/*
 * Wraps a schedule time as text, with an empty UNKNOWN value.
 */
package io.mercedesbenz.da.domain.dealership

@JvmInline
value class ScheduleTime(val string: String) {
    companion object {
        val UNKNOWN = ScheduleTime("")
    }
}
