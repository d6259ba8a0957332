/*
 * A month of parking: the first and last dates of the user's history, the month's sums and its stays by day.
 */
package com.ixtatia.mbappfamily.business.model.transactions.parking

import com.ixtatia.mbappfamily.business.model.transactions.TransactionsOverview
import java.util.Date

data class ParkingTransactionsOverview(
    val firstTransactionDate: Date?,
    val endOfHistoryDate: Date?,
    val sumOfGrossPrices: Double?,
    val currency: String?,
    val sumOfParkingDurationMinutes: Double,
    override val transactions: Map<String, List<ParkingTransaction>>
) : TransactionsOverview<ParkingTransaction>
