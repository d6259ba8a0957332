/*
 * Sets how the timeslot list is diffed and how each timeslot gets its selected flag.
 */
@file:JvmName("TimeslotsAdapterKt")

package io.mercedesbenz.da.screen.timeslot.ui

import androidx.recyclerview.widget.DiffUtil

import io.mercedesbenz.da.domain.timeslot.Timeslot

val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SelectableTimeslot>() {

  // Every pair counts as the same item, so a change at a position becomes an in-place row update
  // and never a move.
  override fun areItemsTheSame(oldItem: SelectableTimeslot, newItem: SelectableTimeslot) = true

  override fun areContentsTheSame(
    oldItem: SelectableTimeslot,
    newItem: SelectableTimeslot
  ) = oldItem == newItem
}

/**
 * Equality decides selection, and a null selection marks no slot.
 */
internal fun Timeslot.toSelectableTimeslot(selectedTimeslot: Timeslot?): SelectableTimeslot = SelectableTimeslot(this, this == selectedTimeslot)
