/*
 * Wraps an inflated DayStripItemView and sets the month-name visibility once, at creation. It also
 * exposes isActivated and isEnabled properties backed by the item view.
 */
package io.mercedesbenz.da.screen.timeslot.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.mercedesbenz.da.common.util.kotlin.javaProperty
import kotlinx.android.extensions.LayoutContainer

class DayStripViewHolder(
    override val containerView: View,
    showMonthName: Boolean
) : RecyclerView.ViewHolder(containerView),
    LayoutContainer {
    var isActivated by javaProperty(itemView::isActivated, itemView::setActivated)
    var isEnabled by javaProperty(itemView::isEnabled, ::enableViews)
    /**
     * Enabling also applies to the weekday and day-of-month text views, so their enabled styling
     * follows the item; monthName is not changed.
     */
    private fun enableViews(enabled: Boolean) {
        itemView.isEnabled = enabled
        dayStripItemView.dayOfWeek.isEnabled = enabled
        dayStripItemView.dayOfMonth.isEnabled = enabled
    }

    val dayStripItemView = containerView as DayStripItemView

    init {
        // INVISIBLE, unlike GONE, leaves the month name taking its layout space even when it is
        // hidden.
        dayStripItemView.monthName.visibility = if (showMonthName) View.VISIBLE else View.INVISIBLE
    }
}
