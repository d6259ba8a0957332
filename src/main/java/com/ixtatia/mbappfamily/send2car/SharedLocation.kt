/*
 * Copies coordinates and address fields from an Android Address into a new SharedLocation tagged
 * with the given provider, using the first address line as its POI name.
 */
package com.ixtatia.mbappfamily.send2car

import android.location.Address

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
