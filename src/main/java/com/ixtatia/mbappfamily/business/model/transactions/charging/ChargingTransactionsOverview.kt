/*
 * A month of charging: the user's registration date (the first month there can be), the month's sums and its
 * sessions by day.
 */
package com.ixtatia.mbappfamily.business.model.transactions.charging

import com.ixtatia.mbappfamily.business.model.transactions.TransactionsOverview
import java.util.Date

data class ChargingTransactionsOverview(
    val registrationDate: Date?,
    val sumOfGrossPrices: Double,
    val currency: String?,
    val sumOfChargingDurationMinutes: Double,
    val sumOfChargingAmountKwh: Double,
    override val transactions: Map<String, List<ChargingTransaction>>
) : TransactionsOverview<ChargingTransaction>
