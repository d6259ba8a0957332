/*
 * Shows a booking summary card. Its layout is inflated into the card on construction, and
 * setBooking then fills each row with the dealership, date and time, products, and the optional
 * comment, mobility option and reference. setBooking depends on that inflation having happened,
 * because it finds its rows by id.
 */
package io.mercedesbenz.da.screen.booking.ui

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.card.MaterialCardView
import io.mercedesbenz.da.common.time.AppDateTimeFormatter
import io.mercedesbenz.da.common.view.CardItemInfoView
import io.mercedesbenz.da.common.view.inflateAndAttach
import io.mercedesbenz.da.domain.booking.Booking
import io.mercedesbenz.da.domain.dealership.formatFullNameAndAddress
import io.mercedesbenz.da.domain.user.UserPreferences
import io.mercedesbenz.da.screen.booking.R

class BookingDetailsCardView(
    context: Context,
    attrs: AttributeSet?
) : MaterialCardView(context, attrs) {

    init {
        inflateAndAttach(R.layout.booking_details_card_view)
    }

    /**
     * Every call rewrites all six rows, so calling it again refreshes the card. When reference is
     * omitted it is null and goes to showContentIfPresent like the other optional values.
     */
    fun setBooking(
        booking: Booking,
        userPreferences: UserPreferences,
        dateTimeFormatter: AppDateTimeFormatter,
        reference: String? = null
    ) {
        findViewById<CardItemInfoView>(R.id.bookingSummaryDealer).apply {
            text = booking.dealership.formatFullNameAndAddress()
        }

        findViewById<CardItemInfoView>(R.id.bookingSummaryDateTime).apply {
            // The time is formatted according to the user's clock system preference.
            text = dateTimeFormatter.formatDateTime(booking.timeslot.date, userPreferences.clockSystem)
        }

        findViewById<CardItemInfoView>(R.id.bookingSummaryProducts).apply {
            // Each product name goes on its own line, and an empty product list gives empty text.
            text = booking.products.joinToString("\n") { it.name }
        }

        findViewById<CardItemInfoView>(R.id.bookingSummaryComments).apply {
            showContentIfPresent(booking.comment)
        }

        findViewById<CardItemInfoView>(R.id.bookingSummaryMobilityOptions).apply {
            showContentIfPresent(booking.mobilityOption?.name)
        }

        findViewById<CardItemInfoView>(R.id.bookingSummaryReference).apply {
            showContentIfPresent(reference)
        }
    }
}
