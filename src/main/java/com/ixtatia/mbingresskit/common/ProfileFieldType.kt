/*
 * The profile fields the user server knows for a country.
 */
package com.ixtatia.mbingresskit.common

enum class ProfileFieldType {
    BODY_HEIGHT,
    COMMUNICATION_EMAIL,
    COMMUNICATION_PHONE,
    COMMUNICATION_SMS,
    COMMUNICATION_LETTER,
    UNKNOWN
}
