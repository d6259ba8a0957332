package io.mercedesbenz.da.domain.timeslot

/**
 * This class represent timeslot day UI element.
 * It is used to display calendar dates on DayStrip element and to use in UI layer.
 */
public data class DayStripItem(
    val day: Day,
    val state: DayStripItemState
)
