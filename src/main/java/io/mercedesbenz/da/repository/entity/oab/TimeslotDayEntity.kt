/*
 * Groups the timeslots of one day under an id; the list type is non-nullable.
 */
package io.mercedesbenz.da.repository.entity.oab

data class TimeslotDayEntity(val id: String, val timeslots: List<TimeslotEntity>)
