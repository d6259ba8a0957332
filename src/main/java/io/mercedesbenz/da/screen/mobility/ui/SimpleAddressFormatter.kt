/*
 * Formats an address as one display string using the address_format string resource.
 */
package io.mercedesbenz.da.screen.mobility.ui

import android.content.Context

import io.mercedesbenz.da.domain.di.AppScope
import io.mercedesbenz.da.domain.mobility.Address
import io.mercedesbenz.da.screen.mobility.R

import javax.inject.Inject

class SimpleAddressFormatter @Inject constructor(
    @AppScope val context: Context
) : AddressFormatter {
    /**
     * Arguments go in the order street, house number, postal code, city; the resource's
     * placeholders decide the layout and separators.
     */
    override fun formatAddress(address: Address): String = context.getString(
        R.string.address_format,
        address.street,
        address.houseNumber,
        address.postalCode,
        address.city,
    )
}
