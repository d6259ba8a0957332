/*
 * Realm transaction that deletes one given stored vehicle state.
 */
package com.ixtatia.mbcarkit.persistance

import com.ixtatia.mbcarkit.persistance.model.RealmVehicleState

import io.realm.Realm

internal class ClearVehicleStateTransaction(private val realmVehicleState: RealmVehicleState) :
    Realm.Transaction {
    override fun execute(realm: Realm) {
        realmVehicleState.cascadeDeleteFromRealm()
        // This runs after cascadeDeleteFromRealm because a deleted Realm object can no longer be
        // read.
        realmVehicleState.deleteFromRealm()
    }
}
