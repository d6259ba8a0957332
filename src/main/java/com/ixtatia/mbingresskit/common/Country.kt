/*
 * A country the user server offers, with its display name in the requested locale.
 */
package com.ixtatia.mbingresskit.common

data class Country(val countryCode: String, val countryName: String)
