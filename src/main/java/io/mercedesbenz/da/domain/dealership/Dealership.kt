/*
 * Models a dealership whose description and coordinates may be absent.
 */
package io.mercedesbenz.da.domain.dealership

import io.mercedesbenz.da.domain.geo.LatLonCoordinates

data class Dealership(
    val id: DealershipId,
    val name: String,
    val description: String?,
    val address: DealershipAddress,
    val phoneNumber: PhoneNumber,
    val coordinates: LatLonCoordinates?
) {
    /**
     * The address prints as its single-line value and the id as its raw string, through their own
     * toString overrides.
     */
    override fun toString(): String {
        return "Dealership(id=$id, name=$name, description=$description, address=$address, phoneNumber=$phoneNumber, coordinates=$coordinates)"
    }
}
