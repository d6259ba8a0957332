/*
 * One charging session: when and where, its gross price, how long it took and how much energy it gave.
 */
package com.ixtatia.mbappfamily.business.model.transactions.charging

import com.ixtatia.mbappfamily.business.model.transactions.Transaction
import com.ixtatia.mbappfamily.business.model.transactions.TransactionLocation
import java.util.Date

data class ChargingTransaction(
    override val date: Date,
    val location: TransactionLocation,
    val grossPrice: Double,
    val currency: String?,
    val chargingDurationMinutes: Double,
    val chargingAmountKwh: Double
) : Transaction
