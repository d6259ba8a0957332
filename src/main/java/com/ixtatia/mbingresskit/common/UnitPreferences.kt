/*
 * The units the user wants values shown in.
 */
package com.ixtatia.mbingresskit.common

/**
 * Every unit has a default, so UnitPreferences() means a 24-hour clock, kilometres, litres and
 * kilowatt hours per 100 km, kilograms per 100 km, bar and Celsius; copy changes single units.
 */
data class UnitPreferences(
    val clockHours: ClockHoursUnits = ClockHoursUnits.TYPE_24H,
    val speedDistance: SpeedDistanceUnits = SpeedDistanceUnits.KILOMETERS,
    val consumptionCo: ConsumptionCoUnits = ConsumptionCoUnits.LITERS_PER_100_KILOMETERS,
    val consumptionEv: ConsumptionEvUnits = ConsumptionEvUnits.KILOWATT_HOURS_PER_100_KILOMETERS,
    val consumptionGas: ConsumptionGasUnits = ConsumptionGasUnits.KILOGRAM_PER_100_KILOMETERS,
    val tirePressure: TirePressureUnits = TirePressureUnits.BAR,
    val temperature: TemperatureUnits = TemperatureUnits.CELSIUS
) {
    enum class ClockHoursUnits { TYPE_12H, TYPE_24H }

    /**
     * Speed and distance share this one choice, so picking MILES switches both.
     */
    enum class SpeedDistanceUnits { KILOMETERS, MILES }

    enum class ConsumptionCoUnits { LITERS_PER_100_KILOMETERS, KILOMETERS_PER_LITER, MILES_PER_GALLON_UK, MILES_PER_GALLON_US }

    /**
     * Mixes energy-per-distance and distance-per-energy units, so code that maps this enum must
     * handle all five values.
     */
    enum class ConsumptionEvUnits {
        KILOMETERS_PER_KILOWATT_HOUR,
        KILOWATT_HOURS_PER_100_KILOMETERS,
        KILOWATT_HOURS_PER_100_MILES,
        MILES_PER_GALLON_GASOLINE_EQUIVALENT,
        MILES_PER_KILOWATT_HOUR
    }

    enum class ConsumptionGasUnits { KILOGRAM_PER_100_KILOMETERS, KILOMETERS_PER_KILOGRAM, MILES_PER_KILOGRAM }

    enum class TirePressureUnits { KILOPASCAL, BAR, POUNDS_PER_SQUARE_INCH }

    enum class TemperatureUnits { CELSIUS, FAHRENHEIT }
}
