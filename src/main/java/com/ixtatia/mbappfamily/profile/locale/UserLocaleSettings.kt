/*
 * The language and country the user works in, as the agreement and profile servers expect them.
 */
package com.ixtatia.mbappfamily.profile.locale

data class UserLocaleSettings(val locale: String, val countryCode: String)
