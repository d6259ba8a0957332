/*
 * Gson model of the user's unit preferences; a unit the server leaves out keeps its default.
 */
package com.ixtatia.mbingresskit.implementation.network.model.unit

import com.google.gson.annotations.SerializedName
import com.ixtatia.mbingresskit.common.UnitPreferences

/**
 * Every unit is nullable: a unit the server leaves out, or a name Gson cannot match to the enum,
 * decodes to null.
 */
internal data class ApiUnitPreferences(
    @SerializedName("clockHours") val clockHours: UnitPreferences.ClockHoursUnits?,
    @SerializedName("speedDistance") val speedDistance: UnitPreferences.SpeedDistanceUnits?,
    @SerializedName("consumptionCo") val consumptionCo: UnitPreferences.ConsumptionCoUnits?,
    @SerializedName("consumptionEv") val consumptionEv: UnitPreferences.ConsumptionEvUnits?,
    @SerializedName("consumptionGas") val consumptionGas: UnitPreferences.ConsumptionGasUnits?,
    @SerializedName("tirePressure") val tirePressure: UnitPreferences.TirePressureUnits?,
    @SerializedName("temperature") val temperature: UnitPreferences.TemperatureUnits?
)

/**
 * Also works on a null receiver, which is how a profile without unit preferences gets all
 * defaults.
 */
internal fun ApiUnitPreferences?.toUnitPreferences(): UnitPreferences {
    /**
     * The defaults of a no-argument UnitPreferences are used field by field. If the server sends
     * only temperature, temperature is kept and the other six take their defaults.
     */
    val defaults = UnitPreferences()
    /**
     * The arguments are positional, so their order must match UnitPreferences' constructor.
     */
    return UnitPreferences(
        this?.clockHours ?: defaults.clockHours,
        this?.speedDistance ?: defaults.speedDistance,
        this?.consumptionCo ?: defaults.consumptionCo,
        this?.consumptionEv ?: defaults.consumptionEv,
        this?.consumptionGas ?: defaults.consumptionGas,
        this?.tirePressure ?: defaults.tirePressure,
        this?.temperature ?: defaults.temperature
    )
}

/**
 * All seven units are set, so an update sends every unit, including ones that were only filled in
 * as defaults.
 */
internal fun UnitPreferences.toApiUnitPreferences() =
    ApiUnitPreferences(clockHours, speedDistance, consumptionCo, consumptionEv, consumptionGas, tirePressure, temperature)
