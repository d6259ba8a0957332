/*
 * Turns the fields the user server asks of the user's country into profile fields holding the
 * user's values. Hidden fields, fields not allowed in the user's country and kinds the app has no
 * field for are left out; the address country offers the server's countries, the user's market
 * country preselected.
 */
package com.ixtatia.mbappfamily.profile.fields

import com.ixtatia.mbingresskit.common.Countries
import com.ixtatia.mbingresskit.common.ProfileFieldType
import com.ixtatia.mbingresskit.common.ProfileFieldUsage
import com.ixtatia.mbingresskit.common.ProfileFieldsData
import com.ixtatia.mbingresskit.common.User

internal fun ProfileFieldsData.toProfileFields(user: User, countries: Countries): List<ProfileField> {
    val countryValues = ProfileField.SelectableValues(
        user.countryCode,
        countries.countries.map { ProfileField.SelectableValue(it.countryCode, it.countryName) }
    )
    return customerDataFields
        .filter { it.fieldUsage != ProfileFieldUsage.INVISIBLE && it.fieldType.isAllowed(user.countryCode) }
        .mapNotNull { it.toProfileField(user, countryValues) }
}

private fun ProfileFieldsData.CustomerDataField.toProfileField(user: User, countries: ProfileField.SelectableValues): ProfileField? {
    val address = user.address
    val contact = user.communicationPreference
    fun data(value: String?) = ProfileField.Data(fieldType.name, fieldUsage, value)
    return when (fieldType) {
        ProfileFieldType.FIRST_NAME -> ProfileField.FirstName(data(user.firstName))
        ProfileFieldType.LAST_NAME -> ProfileField.LastName(data(user.lastName))
        ProfileFieldType.EMAIL -> ProfileField.Email(data(user.email))
        ProfileFieldType.MOBILE_PHONE -> ProfileField.MobilePhone(data(user.mobilePhone))
        ProfileFieldType.LANDLINE_PHONE -> ProfileField.LandlinePhone(data(user.landlinePhone))
        ProfileFieldType.ADDRESS_STREET -> ProfileField.AddressStreet(data(address?.street))
        ProfileFieldType.ADDRESS_HOUSE_NUMBER -> ProfileField.AddressHouseNumber(data(address?.houseNumber))
        ProfileFieldType.ADDRESS_ZIP_CODE -> ProfileField.AddressZipCode(data(address?.zipCode))
        ProfileFieldType.ADDRESS_CITY -> ProfileField.AddressCity(data(address?.city))
        ProfileFieldType.ADDRESS_COUNTRY_CODE ->
            ProfileField.AddressCountryCode(ProfileField.Data(fieldType.name, fieldUsage, address?.countryCode, countries))
        // The user server keeps no body height of the user.
        ProfileFieldType.BODY_HEIGHT -> ProfileField.BodyHeight(data(null))
        ProfileFieldType.COMMUNICATION_EMAIL -> ProfileField.ContactPerMail(data(contact.contactByMail.toString()))
        ProfileFieldType.COMMUNICATION_PHONE -> ProfileField.ContactPerPhone(data(contact.contactByPhone.toString()))
        ProfileFieldType.COMMUNICATION_SMS -> ProfileField.ContactPerSms(data(contact.contactBySms.toString()))
        ProfileFieldType.COMMUNICATION_LETTER -> ProfileField.ContactPerLetter(data(contact.contactByLetter.toString()))
        ProfileFieldType.UNKNOWN -> null
    }
}
