/*
 * Holds one day's opening and closing ScheduleTime, and UNKNOWN sets both to ScheduleTime.UNKNOWN.
 */
package io.mercedesbenz.da.domain.dealership

data class DayWorkingTimes(val openingTime: ScheduleTime, val closingTime: ScheduleTime) {

    override fun toString(): String {
        return "DayWorkingTimes(openingTime=$openingTime, closingTime=$closingTime)"
    }


    companion object {
        val UNKNOWN = DayWorkingTimes(ScheduleTime.UNKNOWN, ScheduleTime.UNKNOWN)
    }
}
