/*
 * Which kind of unit a vehicle attribute is shown in (the case of the unit field the car sends).
 */
package com.ixtatia.mbcarkit.business.model.vehicle.unit

enum class DisplayUnitCase {
    CLOCK_HOUR_UNIT,
    COMBUSTION_CONSUMPTION_UNIT,
    DISTANCE_UNIT,
    ELECTRICITY_CONSUMPTION_UNIT,
    GAS_CONSUMPTION_UNIT,
    PRESSURE_UNIT,
    RATIO_UNIT,
    SPEED_UNIT,
    TEMPERATURE_UNIT,
    DISPLAYUNIT_NOT_SET
}
