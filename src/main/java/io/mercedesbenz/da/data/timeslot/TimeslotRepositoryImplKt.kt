@file:JvmName("TimeslotRepositoryImplKt")

package io.mercedesbenz.da.data.timeslot

import org.threeten.bp.LocalDate

/**
 * Try to always fetch timeslots 4 weeks ahead from the backend
 * Therefore we archive a result set that can be reused if the user
 * navigates the calendar within the next 4 weeks
 */
fun calculateEndDate(from: LocalDate): LocalDate = from.plusWeeks(4)
