/*
 * A cached service of a vehicle (fields as in its Realm proxy interface), with what it still misses before it
 * can be activated.
 */
package com.ixtatia.mbcarkit.persistance.model

import io.realm.RealmList
import io.realm.RealmObject

open class RealmService : RealmObject() {
    var vehicleFinOrVin: String? = null
    var internalId: String? = null
    var missingData: RealmMissingServiceData? = null
    var id: Int? = null
    var name: String? = null
    var description: String? = null
    var categoryName: String? = null
    var shortName: String? = null
    var activationStatus: Int? = null
    var actualActivationStatus: Int? = null
    var desiredActivationStatus: Int? = null
    var virtualActivationStatus: Int? = null
    var prerequisiteChecks = RealmList<RealmPrerequisiteCheck>()
    var allowedActions = RealmList<Int>()
    var rights = RealmList<Int>()
}

/** The account linkage a service misses (AccountType code), if any. */
open class RealmMissingServiceData : RealmObject() {
    var missingAccountLinkage: Int? = null
}

/** A check a service must pass before activation: its name and the action codes that resolve it. */
open class RealmPrerequisiteCheck : RealmObject() {
    var name: String? = null
    var actions = RealmList<Int>()
}
