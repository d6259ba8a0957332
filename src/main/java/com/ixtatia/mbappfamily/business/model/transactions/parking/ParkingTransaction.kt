/*
 * One parking stay: when and where, its gross price (when charged) and how long it took.
 */
package com.ixtatia.mbappfamily.business.model.transactions.parking

import com.ixtatia.mbappfamily.business.model.transactions.Transaction
import com.ixtatia.mbappfamily.business.model.transactions.TransactionLocation
import java.util.Date

data class ParkingTransaction(
    override val date: Date,
    val location: TransactionLocation,
    val grossPrice: Double?,
    val currency: String?,
    val parkingDurationMinutes: Double
) : Transaction
