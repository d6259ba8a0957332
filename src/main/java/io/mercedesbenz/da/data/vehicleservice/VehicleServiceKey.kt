/*
 * Identifies cached vehicle service data by car, market country, locale and distance unit.
 */
package io.mercedesbenz.da.data.vehicleservice

import io.mercedesbenz.da.cache.Cache

data class VehicleServiceKey(
    val carId: String,
    val marketCountryCode: String,
    val locale: String,
    val distanceUnit: String
) : Cache.Key {
    /**
     * For example, car A1, DE, de_DE and km give VehicleServiceKey__A1__DE__de_DE__km.
     */
    override fun asString() = "VehicleServiceKey__$carId" +
        "__$marketCountryCode" +
        "__$locale" +
        "__$distanceUnit"
}
