/*
 * Converts a DealershipEntity into the domain Dealership. The two entity names, the phone number
 * and the address each get their domain type. The address feeds both the displayed text and the
 * optional coordinates.
 */
package io.mercedesbenz.da.data.dealership

import io.mercedesbenz.da.common.util.kotlin.safeLet
import io.mercedesbenz.da.domain.dealership.AddressComponents
import io.mercedesbenz.da.domain.dealership.Dealership
import io.mercedesbenz.da.domain.dealership.DealershipAddress
import io.mercedesbenz.da.domain.dealership.DealershipId
import io.mercedesbenz.da.domain.dealership.PhoneNumber
import io.mercedesbenz.da.domain.geo.LatLonCoordinates
import io.mercedesbenz.da.repository.entity.AddressEntity
import io.mercedesbenz.da.repository.entity.DealershipEntity

import javax.inject.Inject

internal class DealershipMapperImpl @Inject constructor() : DealershipMapper {

    override fun toDomainObject(entity: DealershipEntity) = Dealership(
        id = DealershipId(entity.gssn_id),
        name = entity.name_1,
        description = entity.name_2,
        address = entity.address.toDealershipAddress(),
        phoneNumber = getPhoneNumber(entity.phone),
        coordinates = entity.address.getCoordinates()
    )

    /**
     * Both forms reuse the zipcode-and-city text, e.g. line_1 "Main St 1", zipcode "10115", city
     * "Berlin" gives display "Main St 1, 10115 Berlin" and line2 "10115 Berlin".
     */
    private fun AddressEntity.toDealershipAddress() = DealershipAddress(
        value = "$line_1, $zipcode $city",
        components = AddressComponents(streetAndNumber = line_1, zipCodeAndCity = "$zipcode $city")
    )

    /**
     * A missing phone maps to the PhoneNumber.UNKNOWN constant rather than null, so the domain
     * object always has a phone value.
     */
    private fun getPhoneNumber(phone: String?) = if (phone == null) PhoneNumber.UNKNOWN else PhoneNumber(phone)

    /**
     * The result is nullable, so a dealership may have no coordinates; safeLet decides from
     * latitude and longitude whether one is built.
     */
    private fun AddressEntity.getCoordinates(): LatLonCoordinates? {
        return safeLet(this.latitude, this.longitude) { latitude, longitude -> LatLonCoordinates(latitude, longitude) }
    }
}
