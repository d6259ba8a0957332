/*
 * Stores the one Payment a customer selected: get is the only read that implementations supply,
 * and getOrElse and getOrThrow build their fallbacks on top of it.
 */
package io.mercedesbenz.da.domain.payment

import io.mercedesbenz.da.domain.home.Payment

/**
 * Repository for payment method selected by a customer
 */
interface SelectedPaymentRepository {
    /**
     * Gets a Payment
     */
    fun get(): Payment?

    /**
     * Gets the stored Payment or the result of `elseBlock` if none is stored
     */
    fun getOrElse(elseBlock: () -> Payment): Payment = get() ?: elseBlock()

    /**
     * Gets the stored Payment or throws an `IllegalArgumentException`
     */
    fun getOrThrow(): Payment {
        // This throws only when get returns null, so any stored Payment is returned unchanged.
        return get() ?: throw IllegalArgumentException("No payment in the repository")
    }

    /**
     * Puts Payment object into the repository
     */
    fun put(item: Payment?)

    /**
     * Remove all objects from the repository
     */
    fun clear()
}
