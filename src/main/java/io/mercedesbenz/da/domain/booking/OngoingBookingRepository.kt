/*
 * Stores one ongoing booking, with default helpers that fall back to a supplied value or throw
 * IllegalArgumentException when none is stored.
 */
package io.mercedesbenz.da.domain.booking

interface OngoingBookingRepository {
    fun get(): OngoingBooking?
    fun put(item: OngoingBooking)
    fun clear()

    fun getOrElse(elseBlock: () -> OngoingBooking): OngoingBooking = get() ?: elseBlock()

    fun getOrThrow(): OngoingBooking = get() ?: throw IllegalArgumentException("No ongoing booking in the repository")
}
