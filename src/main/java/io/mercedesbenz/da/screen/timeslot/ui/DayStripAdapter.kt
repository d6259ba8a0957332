/*
 * Binds DayStripItem entries to DayStripViewHolder cells. Each cell shows the day of month, the
 * narrow weekday name and the full month name in the default locale, and the item's state is
 * turned into the holder's activated and enabled flags. Items on the 1st of a month get their own
 * view type, so their holders are created with the month name visible. A click reports the clicked
 * item's Day to clickListener.
 */
package io.mercedesbenz.da.screen.timeslot.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.mercedesbenz.da.common.adapter.CommonListAdapter
import io.mercedesbenz.da.common.view.inflate
import io.mercedesbenz.da.domain.timeslot.Day
import io.mercedesbenz.da.domain.timeslot.DayStripItem
import io.mercedesbenz.da.domain.timeslot.DayStripItemState
import io.mercedesbenz.da.screen.timeslot.R
import java.util.Locale
import org.threeten.bp.format.TextStyle

class DayStripAdapter(private val clickListener: (Day) -> Unit) : CommonListAdapter<DayStripItem, DayStripViewHolder>() {
    @Suppress("ComplexMethod")
    override fun onBindViewHolder(vh: DayStripViewHolder, position: Int): Unit = with(getItem(position)) {
        vh.dayStripItemView.apply {
            dayOfMonth.text = day.date.dayOfMonth.toString()
            dayOfWeek.text = day.date.dayOfWeek.getDisplayName(TextStyle.NARROW, Locale.getDefault())
            monthName.text = day.date.month.getDisplayName(TextStyle.FULL, Locale.getDefault())
        }
        // ACTIVATED is both activated and enabled, DISABLED is neither, and DEFAULT is enabled but
        // not activated; in each pair, first is activated and second is enabled.
        when (state) {
            DayStripItemState.ACTIVATED -> true to true
            DayStripItemState.DISABLED -> false to false
            DayStripItemState.DEFAULT -> false to true
        }.let {
            vh.isActivated = it.first
            vh.isEnabled = it.second
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayStripViewHolder {
        return DayStripViewHolder(
            parent.inflate(R.layout.item_day_strip),
            viewType == ViewType.ITEM_WITH_MONTH_NAME.ordinal
        ).also { vh ->
            vh.itemView.setOnClickListener {
                // The position is read when the click happens, so it reflects later list changes;
                // NO_POSITION (-1) is skipped so that no lookup is made with it.
                vh.adapterPosition.let { if (it != RecyclerView.NO_POSITION) clickListener(getItem(it).day) }
            }
        }
    }

    /**
     * Only dayOfMonth == 1 gives ITEM_WITH_MONTH_NAME. Holders are reused only within one view
     * type, so the month-name visibility fixed in onCreateViewHolder stays correct after
     * recycling.
     */
    override fun getItemViewType(position: Int) =
        (if (getItem(position).day.date.dayOfMonth != 1) ViewType.REGULAR_ITEM else ViewType.ITEM_WITH_MONTH_NAME)
            .ordinal

    private enum class ViewType { ITEM_WITH_MONTH_NAME, REGULAR_ITEM }
}
