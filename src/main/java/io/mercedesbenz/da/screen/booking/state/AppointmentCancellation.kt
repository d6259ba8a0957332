package io.mercedesbenz.da.screen.booking.state

/**
 * Whether a booked appointment can still be cancelled (its slot is ahead), can no longer be
 * (its slot has passed), or has been cancelled.
 */
enum class AppointmentCancellation {
    POSSIBLE,
    OUTDATED,
    CANCELED
}
