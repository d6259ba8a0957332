/*
 * Top-level wrapper that holds timeslots as a list of days, each with its own slots.
 */
package io.mercedesbenz.da.repository.entity.oab

data class TimeslotsRootEntity(val timeslots: List<TimeslotDayEntity>)
