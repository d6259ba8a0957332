/*
 * Groups the user's chosen clock system and distance unit.
 */
package io.mercedesbenz.da.domain.user

import io.mercedesbenz.da.domain.time.ClockSystem

data class UserPreferences(
    val clockSystem: ClockSystem,
    val distanceUnit: DistanceUnit,
)
