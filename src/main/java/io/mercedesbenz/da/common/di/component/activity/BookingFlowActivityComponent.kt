/*
 * Extends the activity component for booking-flow screens, adding the in-progress booking
 * repository, booking tracking and the flow's coordinator to every activity-level and app-level
 * value.
 */
package io.mercedesbenz.da.common.di.component.activity

import io.mercedesbenz.da.common.navigation.BookingFlowCoordinator
import io.mercedesbenz.da.domain.booking.OngoingBookingRepository
import io.mercedesbenz.da.tracking.BookingTracking

/**
 * Component that's associated with and lives only during booking to service's lifecycle.
 */
interface BookingFlowActivityComponent : ActivityComponent {

    val ongoingBookingRepository: OngoingBookingRepository
    val bookingTracking: BookingTracking
    val bookingFlowCoordinator: BookingFlowCoordinator
}
