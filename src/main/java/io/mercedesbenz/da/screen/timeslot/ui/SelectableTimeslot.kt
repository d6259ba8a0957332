/*
 * Pairs a timeslot with whether it is the currently chosen one.
 */
package io.mercedesbenz.da.screen.timeslot.ui

import io.mercedesbenz.da.domain.timeslot.Timeslot

data class SelectableTimeslot(
  val timeslot: Timeslot,
  val isTimeslotSelected: Boolean
)
