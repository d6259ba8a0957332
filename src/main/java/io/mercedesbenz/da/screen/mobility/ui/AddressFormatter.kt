/*
 * Contract that turns an Address into the text shown for it.
 */
package io.mercedesbenz.da.screen.mobility.ui

import io.mercedesbenz.da.domain.mobility.Address

interface AddressFormatter {
    fun formatAddress(address: Address): String
}
