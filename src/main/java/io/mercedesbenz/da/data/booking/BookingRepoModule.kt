/*
 * Binds the ongoing booking repository interface to OngoingBookingMemoryRepository for Dagger.
 */
package io.mercedesbenz.da.data.booking

import dagger.Binds
import dagger.Module
import io.mercedesbenz.da.domain.booking.OngoingBookingRepository

@Module
interface BookingRepoModule {
    @Binds
    fun provideOngoingBookingRepository(impl: OngoingBookingMemoryRepository): OngoingBookingRepository
}
