/*
 * The account the user server created for a registration.
 */
package com.ixtatia.mbingresskit.common

data class RegistrationUser(val userName: String, val email: String, val mobilePhone: String, val countryCode: String)
