/*
 * Holds at most one ongoing booking in memory, with no persistence: put replaces any earlier
 * booking, get returns the current one or null, and clear empties it.
 */
package io.mercedesbenz.da.data.booking

import io.mercedesbenz.da.domain.booking.OngoingBooking
import io.mercedesbenz.da.domain.booking.OngoingBookingRepository

import javax.inject.Inject

/**
 * Simple memory item holder for the ongoing booking
 */
class OngoingBookingMemoryRepository @Inject constructor() : OngoingBookingRepository {

    var ongoingBooking: OngoingBooking? = null

    override fun put(item: OngoingBooking) {
        ongoingBooking = item
    }

    override fun get(): OngoingBooking? {
        return ongoingBooking
    }

    /**
     * After clear, get returns null until the next put.
     */
    override fun clear() {
        ongoingBooking = null
    }
}
