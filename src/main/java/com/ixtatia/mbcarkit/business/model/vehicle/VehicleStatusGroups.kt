/*
 * The groups of a VehicleStatus. Each value is mapped from the cached state when first read.
 */
package com.ixtatia.mbcarkit.business.model.vehicle

import com.ixtatia.mbcarkit.business.model.vehicle.unit.DistanceUnit

/** Mileage and the electric energy level. */
class VehicleData(
    odo: () -> VehicleAttribute<Int, DistanceUnit>,
    soc: () -> VehicleAttribute<Double, *>,
    electricRange: () -> VehicleAttribute<Double, *>
) {
    val odo by lazy(odo)
    val soc by lazy(soc)
    val electricRange by lazy(electricRange)
}

/** The locks and the doors. */
class Doors(
    lockStatusOverall: () -> VehicleAttribute<DoorLockOverallStatus, *>,
    statusOverall: () -> VehicleAttribute<DoorOverallStatus, *>
) {
    val lockStatusOverall by lazy(lockStatusOverall)
    val statusOverall by lazy(statusOverall)
}

class Windows(statusOverall: () -> VehicleAttribute<WindowsOverallStatus, *>) {
    val statusOverall by lazy(statusOverall)
}

/** Fuel: the level in percent and the range it gives. */
class Tank(
    gasLevel: () -> VehicleAttribute<Int, *>,
    gasRange: () -> VehicleAttribute<Int, *>
) {
    val gasLevel by lazy(gasLevel)
    val gasRange by lazy(gasRange)
}

class Auxheat(active: () -> VehicleAttribute<ActiveState, *>) {
    val active by lazy(active)
}

/** Charging of electric vehicles: targets, tariffs, departure timers and charging programs. */
class Zev(
    socProfile: () -> VehicleAttribute<List<SocProfile>, *>,
    weekdayTariff: () -> VehicleAttribute<List<ZevTariff>, *>,
    weeklyProfile: () -> VehicleAttribute<WeeklyProfile, *>,
    weeklySetHU: () -> VehicleAttribute<List<DayTime>, *>,
    chargingPrograms: () -> VehicleAttribute<List<VehicleChargingProgramParameter>, *>
) {
    val socProfile by lazy(socProfile)
    val weekdayTariff by lazy(weekdayTariff)
    val weeklyProfile by lazy(weeklyProfile)
    val weeklySetHU by lazy(weeklySetHU)
    val chargingPrograms by lazy(chargingPrograms)
}

class SpeedAlert(configurations: () -> VehicleAttribute<List<SpeedAlertConfiguration>, *>) {
    val configurations by lazy(configurations)
}
