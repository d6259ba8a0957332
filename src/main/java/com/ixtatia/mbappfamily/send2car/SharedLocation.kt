/*
 * Copies coordinates and address fields from an Android Address into a new SharedLocation tagged
 * with the given provider, using the first address line as its POI name.
 */
package com.ixtatia.mbappfamily.send2car

import android.location.Address
import android.location.Location

fun Address.toSharedLocation(locProvider: String = ""): SharedLocation {
    val loc = SharedLocation(locProvider)
    loc.latitude = latitude
    loc.longitude = longitude
    loc.poiName = getAddressLine(0)
    loc.country = countryName
    loc.city = locality
    loc.postalCode = postalCode
    loc.street = thoroughfare
    loc.houseNumber = subThoroughfare
    return loc
}

/**
 * A location shared to the app, as read from the incoming intent: its coordinates (of [Location]) and, as far
 * as known, the place's name and address; [provider] names the parser that read it.
 */
class SharedLocation(provider: String) : Location(provider) {
    var poiName: String? = null
    var country: String? = null
    var city: String? = null
    var postalCode: String? = null
    var street: String? = null
    var houseNumber: String? = null
}
