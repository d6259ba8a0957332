/*
 * Contract for a single selected Dealership slot that may be null.
 */
package io.mercedesbenz.da.domain.dealership

interface SelectedDealershipRepository {
    fun get(): Dealership?
    fun put(item: Dealership?)
    fun clear()
}
