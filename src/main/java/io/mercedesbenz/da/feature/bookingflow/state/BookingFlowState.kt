/*
 * State of the booking flow host: whether the user cancelled the whole flow from its menu.
 */
package io.mercedesbenz.da.feature.bookingflow.state

data class BookingFlowState(
    val isCanceled: Boolean = false
)
