/*
 * Contract for a single selected Offer slot that may be null.
 */
package io.mercedesbenz.da.domain.offer

interface SelectedOfferRepository {
    fun get(): Offer?
    fun put(item: Offer?)
    fun clear()
}
