/*
 * Asks the menu host to open the vehicle assignment of [vin] at an external [url].
 */
package com.ixtatia.mbappfamily.menu

data class UrlAssignmentEvent(
    val vin: String,
    val url: String,
    val isInitialAssignment: Boolean,
    val countryCode: String
)
