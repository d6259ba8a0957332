/*
 * Maps an ingress-kit user into the domain User. Identity fields are copied as they are, and the
 * language code is cut to two lowercase letters. The address is kept only when valid, and the unit
 * enums become domain clock and distance units.
 */
package io.mercedesbenz.da.sdk.user

import com.ixtatia.mbingresskit.common.Address
import com.ixtatia.mbingresskit.common.UnitPreferences

import io.mercedesbenz.da.domain.time.ClockSystem
import io.mercedesbenz.da.domain.user.DistanceUnit
import io.mercedesbenz.da.domain.user.User
import io.mercedesbenz.da.domain.user.UserAddress
import io.mercedesbenz.da.domain.user.isValid
import io.mercedesbenz.da.domain.user.UserPreferences

import java.util.Locale

import javax.inject.Inject

class UserMapperImpl @Inject constructor() : UserMapper {

    override fun toDomainObject(entity: com.ixtatia.mbingresskit.common.User) = entity.run {
        User(
            ciamId,
            userId,
            firstName,
            lastName,
            email,
            mobilePhone,
            countryCode,
            languageCode.asLanguageCode(),
            address?.toUserAddress(),
            unitPreferences.toUserPreferences()
        )
    }

    /**
     * Takes the first two characters and lowercases them with a fixed US locale, so the device
     * locale cannot change the result; "EN_GB" becomes "en". A string shorter than two characters
     * makes substring throw.
     */
    private fun String.asLanguageCode() = substring(0..1).toLowerCase(Locale.US)

    /**
     * Missing parts become empty strings so a UserAddress can always be built. The whole address
     * is then dropped to null when isValid fails.
     */
    private fun Address.toUserAddress() = UserAddress(
        street ?: "", houseNumber ?: "", zipCode ?: "", city ?: "", countryCode ?: ""
    ).let {
        if (it.isValid().not()) null else it
    }

    /**
     * This when has no else branch, so a new ClockHoursUnits value stops compilation here instead
     * of being mapped silently.
     */
    private fun com.ixtatia.mbingresskit.common.UnitPreferences.ClockHoursUnits.toClockSystem() =
        when (this) {
            com.ixtatia.mbingresskit.common.UnitPreferences.ClockHoursUnits.TYPE_12H -> ClockSystem.CLOCK_12H
            com.ixtatia.mbingresskit.common.UnitPreferences.ClockHoursUnits.TYPE_24H -> ClockSystem.CLOCK_24H
        }

    private fun com.ixtatia.mbingresskit.common.UnitPreferences.SpeedDistanceUnits.toDistanceUnit() =
        when (this) {
            com.ixtatia.mbingresskit.common.UnitPreferences.SpeedDistanceUnits.KILOMETERS -> DistanceUnit.KILOMETER
            com.ixtatia.mbingresskit.common.UnitPreferences.SpeedDistanceUnits.MILES -> DistanceUnit.MILE
        }


    private fun UnitPreferences.toUserPreferences() = UserPreferences(
        clockHours.toClockSystem(), speedDistance.toDistanceUnit()
    )
}
