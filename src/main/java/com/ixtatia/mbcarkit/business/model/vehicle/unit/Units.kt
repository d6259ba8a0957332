/*
 * The display units of vehicle attributes, one enum per DisplayUnitCase; the car sends a unit as a code, the
 * ordinal. The last constant of each stands for a code this app does not know.
 */
package com.ixtatia.mbcarkit.business.model.vehicle.unit

enum class ClockHourUnit { T12H, T24H, UNKNOWN }

enum class CombustionConsumptionUnit { LITER_PER_100KM, KM_PER_LITER, MPG_UK, MPG_US, UNKNOWN }

enum class DistanceUnit { KILOMETERS, MILES, UNKNOWN }

enum class ElectricityConsumptionUnit { KWH_PER_100KM, KM_PER_KWH, KWH_PER_100MI, MI_PER_KWH, UNKNOWN }

enum class GasConsumptionUnit { KG_PER_100KM, KM_PER_KG, M_PER_KG, UNKNOWN }

enum class PressureUnit { KPA, BAR, PSI, UNKNOWN }

enum class RatioUnit { PERCENT, UNKNOWN }

enum class SpeedUnit { KM_PER_HOUR, M_PER_HOUR, UNKNOWN }

enum class TemperatureUnit { CELSIUS, FAHRENHEIT, UNKNOWN }

/** The unit enum for a display unit case, or null when the case has none. */
internal fun DisplayUnitCase.unitForCode(code: Int?): Enum<*>? {
    val units: Array<out Enum<*>> = when (this) {
        DisplayUnitCase.CLOCK_HOUR_UNIT -> ClockHourUnit.values()
        DisplayUnitCase.COMBUSTION_CONSUMPTION_UNIT -> CombustionConsumptionUnit.values()
        DisplayUnitCase.DISTANCE_UNIT -> DistanceUnit.values()
        DisplayUnitCase.ELECTRICITY_CONSUMPTION_UNIT -> ElectricityConsumptionUnit.values()
        DisplayUnitCase.GAS_CONSUMPTION_UNIT -> GasConsumptionUnit.values()
        DisplayUnitCase.PRESSURE_UNIT -> PressureUnit.values()
        DisplayUnitCase.RATIO_UNIT -> RatioUnit.values()
        DisplayUnitCase.SPEED_UNIT -> SpeedUnit.values()
        DisplayUnitCase.TEMPERATURE_UNIT -> TemperatureUnit.values()
        DisplayUnitCase.DISPLAYUNIT_NOT_SET -> return null
    }
    return code?.let { units.getOrNull(it) ?: units.last() }
}
