package io.mercedesbenz.da.screen.mobility.ui

import io.mercedesbenz.da.domain.mobility.Address

/**
 * The parent of an [AddressDialogFragment]: told of the address the user saved.
 */
interface AddressDialogListener {
    fun onAddressSaved(address: Address)
}
