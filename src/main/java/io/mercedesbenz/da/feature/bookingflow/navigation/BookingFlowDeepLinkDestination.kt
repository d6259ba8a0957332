package io.mercedesbenz.da.feature.bookingflow.navigation

import androidx.annotation.StringRes
import io.mercedesbenz.da.common.navigation.deeplink.DeepLinkDestination
import io.mercedesbenz.da.feature.bookingflow.R

/** Deep links into the booking flow: START_BOOKING opens its first step. */
enum class BookingFlowDeepLinkDestination(@StringRes override val id: Int) : DeepLinkDestination {
    START_BOOKING(R.string.deeplink_destination_start_booking)
}
