/*
 * Treats an address as valid only when all five fields contain non-whitespace text.
 */
@file:JvmName("UserAddressKt")

package io.mercedesbenz.da.domain.user

fun UserAddress.isValid(): Boolean =
    street.isNotBlank() &&
        houseNumber.isNotBlank() &&
        postalCode.isNotBlank() &&
        city.isNotBlank() &&
        countryCode.isNotBlank()
