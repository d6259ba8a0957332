/*
 * The three display states an item of a day strip can take.
 */
package io.mercedesbenz.da.domain.timeslot

enum class DayStripItemState { ACTIVATED, DISABLED, DEFAULT }
