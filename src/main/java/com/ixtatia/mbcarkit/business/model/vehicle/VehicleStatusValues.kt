/*
 * The structured values of vehicle attributes (charging profiles, tariffs, timers, speed alerts).
 */
package com.ixtatia.mbcarkit.business.model.vehicle

/** The state of charge (percent) aimed at by a time (epoch seconds). */
data class SocProfile(val stateOfCharge: Int, val timestamp: Long)

/** A tariff rate that starts at a time of day (seconds after midnight). */
data class ZevTariff(val rate: Int, val time: Int)

/** A speed alert: the threshold, until when it holds (epoch seconds). */
data class SpeedAlertConfiguration(val threshold: Int, val endTime: Long)

/** A weekly departure: a day and a time of day (minutes after midnight). */
data class DayTime(val day: Day, val time: Int)

data class VehicleChargingProgramParameter(val program: ChargingProgram, val maxSoc: Int, val autoUnlock: Boolean)

data class WeeklyProfile(val timeProfiles: List<TimeProfile>)

data class TimeProfile(val hour: Int, val minute: Int, val active: Boolean, val days: List<Day>)
