/*
 * Binds BookingTrackingImpl as the BookingTracking of the booking flow.
 */
package io.mercedesbenz.da.feature.bookingflow.tracking

import dagger.Binds
import dagger.Module
import io.mercedesbenz.da.tracking.BookingTracking

@Module
interface BookingTrackingModule {

    @Binds
    fun bindBookingTracking(impl: BookingTrackingImpl): BookingTracking
}
