package io.mercedesbenz.da.common.location

/**
 * Where the user is, as far as the device knows.
 */
sealed class UserLocation

/**
 * No location asked for yet.
 */
object LocationUnknown : UserLocation()

class LocationFailureException : Exception()

interface UserLocationManager {
    suspend fun getLastKnownLocation(): UserLocation
    suspend fun getLocation(): UserLocation
}
