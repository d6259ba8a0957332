/*
 * The cached master data of one vehicle of the user (fields as in its Realm proxy interface), with its dealers.
 */
package com.ixtatia.mbcarkit.persistance.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class RealmVehicle : RealmObject() {
    var vin: String? = null
    var fin: String? = null
    @PrimaryKey
    var finOrVin: String? = null
    var baumuster: String? = null
    var model: String? = null
    var indicatorImageUrl: String? = null
    var starArchitecture: Int? = null
    var carline: String? = null
    var vehicleSegment: Int? = null
    var licensePlate: String? = null
    var vehicleConnectivity: Int? = null
    var trustLevel: Int? = null
    var tirePressureMonitoringState: Int? = null
    var handDrive: Int? = null
    var mopf: Boolean? = null
    var tcuHardwareVersion: Int? = null
    var tcuSoftwareVersion: Int? = null
    var doorsCount: Int? = null
    var windowsLiftCount: Int? = null
    var roofType: Int? = null
    var fuelType: Int? = null
    var assignmentState: Int? = null
    var profileSyncSupport: Int? = null
    var normalizedProfileControlSupport: Int? = null
    var dataCollectionVersion: Int? = null
    var accessibleUntil: Long? = null
    var isOwner: Boolean? = null
    var hasAuxHeat: Boolean? = null
    var temporarilyAccessible: Boolean? = null
    var dealers = RealmList<RealmVehicleDealer>()
}

/** A dealer of a vehicle: its id, role code (DealerRole) and its outlet as the backend sends it. */
open class RealmVehicleDealer : RealmObject() {
    var dealerId: String? = null
    var role: Int? = null
    var merchant: RealmMerchant? = null
}

/** A dealer's outlet: name, address and opening hours (fields as in the business Merchant). */
open class RealmMerchant : RealmObject() {
    var id: String? = null
    var legalName: String? = null
    var address: RealmMerchantAddress? = null
    var openingHours: RealmOpeningHours? = null
}

open class RealmMerchantAddress : RealmObject() {
    var street: String? = null
    var zipCode: String? = null
    var city: String? = null
}

open class RealmOpeningHours : RealmObject() {
    var monday: RealmDay? = null
    var tuesday: RealmDay? = null
    var wednesday: RealmDay? = null
    var thursday: RealmDay? = null
    var friday: RealmDay? = null
    var saturday: RealmDay? = null
    var sunday: RealmDay? = null
}

/** One day of the opening hours: its status and open periods. */
open class RealmDay : RealmObject() {
    var status: String? = null
    var periods = RealmList<RealmPeriod>()
}

open class RealmPeriod : RealmObject() {
    var from: String? = null
    var until: String? = null
}
