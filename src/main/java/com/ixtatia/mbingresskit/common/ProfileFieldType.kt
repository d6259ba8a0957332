/*
 * The profile fields the user server knows for a country.
 */
package com.ixtatia.mbingresskit.common

enum class ProfileFieldType {
    FIRST_NAME,
    LAST_NAME,
    EMAIL,
    MOBILE_PHONE,
    LANDLINE_PHONE,
    ADDRESS_STREET,
    ADDRESS_HOUSE_NUMBER,
    ADDRESS_ZIP_CODE,
    ADDRESS_CITY,
    ADDRESS_COUNTRY_CODE,
    BODY_HEIGHT,
    COMMUNICATION_EMAIL,
    COMMUNICATION_PHONE,
    COMMUNICATION_SMS,
    COMMUNICATION_LETTER,
    UNKNOWN
}
