/*
 * Wipes every stored vehicle state from Realm in one transaction, together with all int, double,
 * long, SoC profile, tariff, time profile, weekly profile, charging program, speed alert and weekly set records. It is a
 * stateless object, so one instance serves every clear.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.persistance.model.RealmChargingProgram
import com.ixtatia.mbcarkit.persistance.model.RealmTimeProfile
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeChargingProgram
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeDouble
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeInt
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeLong
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeSocProfile
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeSpeedAlertConfiguration
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeTariff
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeWeeklyProfile
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeWeeklySetHU
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleState

import io.realm.Realm

/**
 * Realm transaction which will be used to clear all existing vehicle states.
 */
internal object ClearVehicleStatesTransaction : Realm.Transaction {

    /**
     * realm.delete removes all objects of a class without loading them, and it works only inside a
     * write transaction, which Realm opens around execute. A Realm class missing from this list
     * keeps its rows after a clear.
     */
    override fun execute(realm: Realm) {
        realm.delete(RealmVehicleAttributeInt::class.java)
        realm.delete(RealmVehicleAttributeDouble::class.java)
        realm.delete(RealmVehicleAttributeLong::class.java)
        realm.delete(RealmVehicleAttributeSocProfile::class.java)
        realm.delete(RealmVehicleAttributeTariff::class.java)
        realm.delete(RealmTimeProfile::class.java)
        realm.delete(RealmVehicleAttributeWeeklyProfile::class.java)
        realm.delete(RealmChargingProgram::class.java)
        realm.delete(RealmVehicleAttributeChargingProgram::class.java)
        realm.delete(RealmVehicleAttributeSpeedAlertConfiguration::class.java)
        realm.delete(RealmVehicleAttributeWeeklySetHU::class.java)
        // The state class itself is emptied last, after every attribute class.
        realm.delete(RealmVehicleState::class.java)
    }
}
