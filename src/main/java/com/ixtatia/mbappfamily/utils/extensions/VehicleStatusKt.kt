/*
 * Reads the menu's vehicle state from the car kit's status groups; a value the car has not
 * reported as valid reads null.
 */
package com.ixtatia.mbappfamily.utils.extensions

import com.ixtatia.mbcarkit.business.model.vehicle.DoorLockOverallStatus
import com.ixtatia.mbcarkit.business.model.vehicle.Doors
import com.ixtatia.mbcarkit.business.model.vehicle.StatusEnum
import com.ixtatia.mbcarkit.business.model.vehicle.Tank
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleAttribute
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleData
import kotlin.math.roundToInt

private fun <T> VehicleAttribute<T, *>.validValue(): T? = value.takeIf { status == StatusEnum.VALID }

fun Doors.doorLockStateOverall(): DoorLockOverallStatus? =
    lockStatusOverall.validValue()?.takeIf { it != DoorLockOverallStatus.UNKNOWN }

fun DoorLockOverallStatus.isLocked(): Boolean = this == DoorLockOverallStatus.LOCKED

/** The fuel level in percent. */
fun tankLevel(tank: Tank): Int? = tank.gasLevel.validValue()

/** The battery's state of charge in percent. */
fun energyLevel(vehicleData: VehicleData): Int? = vehicleData.soc.validValue()?.roundToInt()
