/*
 * The cached attributes of a vehicle state, one Realm class per value type. Every attribute keeps the status
 * code, the time it was measured (epoch seconds) and its value; the plain ones also the display text and the
 * display unit code.
 */
package com.ixtatia.mbcarkit.persistance.model

import io.realm.RealmList
import io.realm.RealmObject

open class RealmVehicleAttributeInt : RealmObject() {
    var status: Int? = null
    var timestamp: Long? = null
    var value: Int? = null
    var displayValue: String? = null
    var displayUnit: Int? = null
}

open class RealmVehicleAttributeDouble : RealmObject() {
    var status: Int? = null
    var timestamp: Long? = null
    var value: Double? = null
    var displayValue: String? = null
    var displayUnit: Int? = null
}

open class RealmVehicleAttributeLong : RealmObject() {
    var status: Int? = null
    var timestamp: Long? = null
    var value: Long? = null
    var displayValue: String? = null
    var displayUnit: Int? = null
}

/** State-of-charge targets: stateOfCharges[i] is aimed at by timestamps[i]. */
open class RealmVehicleAttributeSocProfile : RealmObject() {
    var status: Int? = null
    var timestamp: Long? = null
    var stateOfCharges = RealmList<Int>()
    var times = RealmList<Long>()
}

/** Tariffs: rates[i] starts at times[i]. */
open class RealmVehicleAttributeTariff : RealmObject() {
    var status: Int? = null
    var timestamp: Long? = null
    var rates = RealmList<Int>()
    var times = RealmList<Int>()
}

/** Weekly departures set in the head unit: days[i] (Day code) at times[i]. */
open class RealmVehicleAttributeWeeklySetHU : RealmObject() {
    var status: Int? = null
    var timestamp: Long? = null
    var days = RealmList<Int>()
    var times = RealmList<Int>()
}

/** Speed alerts: thresholds[i] holds until endTimes[i]. */
open class RealmVehicleAttributeSpeedAlertConfiguration : RealmObject() {
    var status: Int? = null
    var timestamp: Long? = null
    var thresholds = RealmList<Int>()
    var endTimes = RealmList<Long>()
}

open class RealmVehicleAttributeWeeklyProfile : RealmObject() {
    var status: Int? = null
    var timestamp: Long? = null
    var timeProfiles = RealmList<RealmTimeProfile>()
}

open class RealmTimeProfile : RealmObject() {
    var hour: Int? = null
    var minute: Int? = null
    var active: Boolean? = null
    var days = RealmList<Int>()
}

open class RealmVehicleAttributeChargingProgram : RealmObject() {
    var status: Int? = null
    var timestamp: Long? = null
    var chargingPrograms = RealmList<RealmChargingProgram>()
}

open class RealmChargingProgram : RealmObject() {
    var program: Int? = null
    var maxSoc: Int? = null
    var autoUnlock: Boolean? = null
}
