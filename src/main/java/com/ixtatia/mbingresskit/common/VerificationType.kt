/*
 * What a verification TAN confirms: the user's mobile phone number or mail address.
 */
package com.ixtatia.mbingresskit.common

enum class VerificationType {
    MOBILE_PHONE_NUMBER,
    EMAIL
}
