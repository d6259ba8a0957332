/*
 * Holds an address as two display lines: street and number, then zip and city.
 */
package io.mercedesbenz.da.domain.dealership

data class AddressComponents(val streetAndNumber: String, val zipCodeAndCity: String) {
    companion object {
        val EMPTY = AddressComponents("", "")
    }
}
