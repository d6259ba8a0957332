/*
 * Renders appointments as rows, each with a product and dealership line, a formatted date line and
 * a divider, and reports row taps to the supplied callback. Click listeners are attached once per
 * holder. Each bind re-reads currentList, so text and divider visibility follow the latest
 * submitted list.
 */
package io.mercedesbenz.da.screen.home.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import io.mercedesbenz.da.common.adapter.CommonListAdapter
import io.mercedesbenz.da.common.resource.quantityFromResource
import io.mercedesbenz.da.common.time.AppDateTimeFormatter
import io.mercedesbenz.da.common.view.inflate
import io.mercedesbenz.da.domain.appointment.Appointment
import io.mercedesbenz.da.domain.booking.Booking
import io.mercedesbenz.da.domain.time.ClockSystem
import io.mercedesbenz.da.screen.home.R

class AppointmentsAdapter(
    context: Context,
    private val dateTimeFormatter: AppDateTimeFormatter,
    private val itemClickListener: (Appointment) -> Unit
) : CommonListAdapter<Appointment, AppointmentViewHolder>() {

    /**
     * Only the application context is kept, so the adapter does not hold on to the caller's
     * context. It is used for string and plural lookups.
     */
    private val context = context.applicationContext

    /**
     * Read at bind time, so a change affects only rows bound afterwards.
     */
    var clockSystem: ClockSystem = ClockSystem.LOCALE_DEFAULT

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppointmentViewHolder =
        AppointmentViewHolder(parent.inflate(R.layout.item_booking)).also { vh ->
            vh.itemView.setOnClickListener {
                // The position is read when the tap happens, because one holder is reused for many
                // rows. Taps that arrive while the position is NO_POSITION are dropped.
                val adapterPosition = vh.adapterPosition
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    itemClickListener(currentList[adapterPosition])
                }
            }
        }

    override fun onBindViewHolder(vh: AppointmentViewHolder, position: Int) {
        val appointment = currentList[position]

        // update view of booking info
        vh.containerView.findViewById<TextView>(R.id.txtBookingDescription).apply {
            text = getBookingDescription(appointment)
        }

        // update view of appointment info
        vh.containerView.findViewById<TextView>(R.id.txtDateDescription).apply {
            text = getDateDescription(appointment)
        }

        //update divider
        vh.containerView.findViewById<View>(R.id.bookingDivider).apply {
            // Only the last row hides its divider. With three appointments, rows 0 and 1 show it
            // and row 2 does not.
            visibility = if (position != currentList.lastIndex) View.VISIBLE else View.GONE
        }
    }

    private fun getBookingDescription(appointment: Appointment) =
        context.getString(
            R.string.home__appointment__product_description,
            appointment.booking.getProductsDescription(),
            appointment.booking.dealership.name
        )

    /**
     * A booking with no products throws while binding. With more than two products, the first name
     * is shown with a count of the others: four products give plural quantity 3 and the arguments
     * (first name, 3).
     */
    private fun Booking.getProductsDescription(): String = when (products.size) {
        0 -> throw IllegalStateException("Products list should contain at least one element")
        1 -> products.first().name
        2 -> context.getString(
            R.string.home__appointment__two_products_description,
            products.first().name,
            products.last().name
        )
        else -> context.quantityFromResource(
            R.plurals.home__appointment__products_description,
            products.size - 1,
            products.first().name,
            products.size - 1
        )
    }

    private fun getDateDescription(appointment: Appointment) =
        context.getString(
            R.string.home__appointment__subtitle, dateTimeFormatter.formatDateTime(appointment.booking.timeslot.date, clockSystem)
        )
}
