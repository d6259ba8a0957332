/*
 * Shows timeslots as a list of formatted times, marks the chosen one as activated and passes taps
 * to clickListener. Callers give submitData the full list, the selection and the clock system. It
 * wraps each slot with its selected flag, keeps the result in items and hands the same list to
 * ListAdapter for diffing. Binding, counting and click lookup read the list the diff has applied.
 */
package io.mercedesbenz.da.screen.timeslot.ui

import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import io.mercedesbenz.da.common.time.AppDateTimeFormatter
import io.mercedesbenz.da.common.view.inflate
import io.mercedesbenz.da.domain.time.ClockSystem
import io.mercedesbenz.da.domain.timeslot.Timeslot
import io.mercedesbenz.da.screen.timeslot.R

import kotlinx.android.synthetic.main.item_timeslot.*

class TimeslotsAdapter(
  private val dateTimeFormatter: AppDateTimeFormatter,
  private val clickListener: (Timeslot) -> Unit
) : ListAdapter<SelectableTimeslot, TimeslotsViewHolder>(DIFF_CALLBACK) {

  // Replaced as a whole by submitData. It stays empty until the first call, so the list shows no
  // rows.
  private var items = listOf<SelectableTimeslot>()
  private var clockSystem: ClockSystem = ClockSystem.LOCALE_DEFAULT

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeslotsViewHolder {
    val holder = TimeslotsViewHolder(parent.inflate(R.layout.item_timeslot))
    holder.itemView.setOnClickListener {
      val position = holder.adapterPosition
      // The holder may already be detached from the adapter when the click arrives
      if (position != RecyclerView.NO_POSITION) {
        // The position indexes the list the adapter shows, which the diff updates together
        // with the rows.
        clickListener(getItem(position).timeslot)
      }
    }
    return holder
  }

  override fun onBindViewHolder(vh: TimeslotsViewHolder, position: Int) {
    val timeslot = getItem(position)

    // The view holder shows selection through the row's activated state.
    vh.isActivated = timeslot.isTimeslotSelected
    vh.timeslotTextView.text = dateTimeFormatter.formatTime(timeslot.timeslot.date, clockSystem)
  }

  override fun getItemCount(): Int {
    return currentList.size
  }

  fun submitData(
    timeslotList: List<Timeslot>,
    selectedItem: Timeslot?,
    clockSystem: ClockSystem
  ) {
    // Stored before submitList so rows rebound after the diff use the new clock system.
    this.clockSystem = clockSystem
    items = timeslotList.map { it.toSelectableTimeslot(selectedItem) }
    submitList(this.items)
  }
}
