/*
 * The cached users of a vehicle (fields as in its Realm proxy interface): the owner, the other users and the
 * local profiles.
 */
package com.ixtatia.mbcarkit.persistance.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class RealmVehicleUserManagement : RealmObject() {
    @PrimaryKey
    var finOrVin: String? = null
    var users = RealmList<RealmVehicleAssignedUser>()
    var owner: RealmVehicleAssignedUser? = null
    var maxProfiles: Int? = null
    var occupiedProfiles: Int? = null
    var profiles = RealmList<RealmVehicleLocalProfiles>()
    var profileSyncStatus: Int = 0
}

open class RealmVehicleAssignedUser : RealmObject() {
    var authorizationId: String? = null
    var displayName: String? = null
    var email: String? = null
    var mobileNumber: String? = null
    var userImageUrl: String? = null
    var validUntil: String? = null
    var profileId: Int? = null
    var userType: Int? = null
}

open class RealmVehicleLocalProfiles : RealmObject() {
    var id: Int? = null
    var name: String? = null
}
