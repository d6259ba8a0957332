/*
 * A send-to-car capability code of a vehicle, keyed by "finOrVin:capability".
 */
package com.ixtatia.mbcarkit.persistance.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class RealmSendToCarCapability : RealmObject() {
    @PrimaryKey
    var key: String = ""
    var finOrVin: String? = null
    var capability: Int? = null
}
