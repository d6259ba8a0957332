/*
 * The cached state of one vehicle: its attributes, each a linked Realm object.
 */
package com.ixtatia.mbcarkit.persistance.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * One row per vehicle, keyed by finOrVin. Each attribute link is null until that attribute has
 * been stored.
 */
open class RealmVehicleState : RealmObject() {
    @PrimaryKey
    var finOrVin: String? = null
    var odo: RealmVehicleAttributeInt? = null
    var soc: RealmVehicleAttributeDouble? = null
    var rangeElectric: RealmVehicleAttributeDouble? = null
    var tankLevelPercent: RealmVehicleAttributeInt? = null
    var rangeLiquid: RealmVehicleAttributeInt? = null
    var doorLockStatusOverall: RealmVehicleAttributeInt? = null
    var doorStatusOverall: RealmVehicleAttributeInt? = null
    var windowStatusOverall: RealmVehicleAttributeInt? = null
    var auxheatActiveState: RealmVehicleAttributeInt? = null
    var socProfile: RealmVehicleAttributeSocProfile? = null
    var weekdayTariff: RealmVehicleAttributeTariff? = null
    var weeklyProfile: RealmVehicleAttributeWeeklyProfile? = null
    var weeklySetHU: RealmVehicleAttributeWeeklySetHU? = null
    var chargingPrograms: RealmVehicleAttributeChargingProgram? = null
    var speedAlertConfiguration: RealmVehicleAttributeSpeedAlertConfiguration? = null

    /** Deletes the linked attributes (and what they link to); Realm does not cascade a delete by itself. */
    fun cascadeDeleteFromRealm() {
        // Nested time profiles and charging programs are collected before anything is deleted,
        // because Realm throws when a field of an already deleted parent is read.
        val linked = weeklyProfile?.timeProfiles.orEmpty() + chargingPrograms?.chargingPrograms.orEmpty()
        // This removes only what the state links to; the state row itself stays. isValid skips
        // objects already deleted, e.g. one object linked from two fields.
        val attributes = listOfNotNull(
            odo, soc, rangeElectric, tankLevelPercent, rangeLiquid, doorLockStatusOverall, doorStatusOverall,
            windowStatusOverall, auxheatActiveState, socProfile, weekdayTariff, weeklyProfile, weeklySetHU,
            chargingPrograms, speedAlertConfiguration
        )
        (linked + attributes).filter { it.isValid }.forEach { it.deleteFromRealm() }
    }
}
