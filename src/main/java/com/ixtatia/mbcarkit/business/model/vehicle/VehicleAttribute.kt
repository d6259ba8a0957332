/*
 * One value of a vehicle's state as the car reported it: its status, when it was measured, the value, and how
 * to show it (display text and unit), where the value has a unit.
 */
package com.ixtatia.mbcarkit.business.model.vehicle

import com.ixtatia.mbcarkit.business.model.vehicle.unit.DisplayUnitCase

data class VehicleAttribute<out T, out U>(
    val status: StatusEnum,
    val timestamp: Long?,
    val value: T,
    val unit: Unit<U>?
) {

    data class Unit<out U>(
        val displayValue: String?,
        val displayUnitCase: DisplayUnitCase,
        val displayUnit: U?
    )
}
