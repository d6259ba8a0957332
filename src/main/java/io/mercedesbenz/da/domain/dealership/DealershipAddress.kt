/*
 * Keeps an address both as one line and as two components.
 */
package io.mercedesbenz.da.domain.dealership

/**
 * @property value complete address as a single line
 * @property components the same address split into [AddressComponents]
 */
data class DealershipAddress(
    val value: String,
    val components: AddressComponents
) {

    /**
     * Printing gives only the single-line form, not the components.
     */
    override fun toString() = value
}
